/*
 * Constant message texts, one per course session. Each is a Persian heading with the session
 * number, then starred topic lines, then four lines ending in links: a lecturer site, a
 * per-session archive, a shared audio pack and the app. The fields are package-private, so only
 * code in this package can read them. Each value is a concatenation of literals and so a
 * compile-time constant, which Java inlines into the classes that use it. Editing a text therefore
 * also needs those classes recompiled.
 */
package ir.quareto.engineering.huma;

/**
 * Holds constant strings with the course text and download links for Huma sessions 3 and 27 to 33.
 */
class Utils {

    /**
     * Every field follows this layout. The heading opens a parenthesis that closes after the last
     * topic line. Each line ends with a space before the newline. Each link line except the last
     * ends with the Persian word for "and". The last link line has no newline, so anything
     * appended to a text continues on that same line.
     */
    static final String EmailUr3 = "نرم افزار Huma (جلسه 3 \n" +
            "*تعریف نظارت مستمر ، نظارت مقیم و نظارت عالیه و اشاره مختصری به مسئولیت های آنها)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 3  http://files.example/d/lesson3.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";


    /**
     * Session 27 has two topic lines, so its closing parenthesis sits at the end of the second
     * starred line, not the first.
     */
    static final String EmailUr27 = "نرم افزار Huma (جلسه 27 \n" +
            "*ادامه آموزش روش هایی که منجر به تبرئه مهندس ناظر در مرحله گودبرداری در دادگاه خواهد شد \n" +
            "*بحث پیرامون چگونگی کنترل مسئولیت مهندس ناظر برای حالت عدم اطلاع مالک به ناظر در اجرای اسکلت اصلی ساختمان)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 27  http://files.example/d/lesson27.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * Session 28 has five topic lines, the most of any field, and only the fifth carries the
     * closing parenthesis.
     */
    static final String EmailUr28 = "نرم افزار Huma (جلسه 28 \n" +
            "*تشخیص حقوقی عدم تناسب سازه نگهبان با گود \n" +
            "*بیان روش شطرنجی در برداشتن سپر خاکی \n" +
            "*بیان دیوار مشترک و تیر مشترک و پیش بخاری همسایه در حین تخریب \n" +
            "*جدول دیات و ارش \n" +
            "*تعریف حقوق مهندسی)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 28  http://files.example/d/lesson28.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * Here the single topic line starts with a space before the star, as in sessions 30, 32 and
     * 33, while sessions 27, 28 and 31 start their first topic line with the star.
     */
    static final String EmailUr29 = "نرم افزار Huma (جلسه 29 \n" +
            " *شرح مسئولیت های حقوقی و کیفری مهندسین مجری ذیصلاح پس از دادن برگه تعهد مجری و پس از انعقاد قرارداد اجرا و همچنین حین اجرای ساختمان و همچنین حین بهره برداری از ساختمان)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 29  http://files.example/d/lesson29.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * Only the session number differs in this field's link block, in the archive name and the text
     * before it. The site, audio pack and app links are the same in all eight fields.
     */
    static final String EmailUr30 = "نرم افزار Huma (جلسه 30 \n" +
            " *بازخوانی دو پرونده واقعی از مسئولیت های مهندسین طراح نقشه های معماری)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 30  http://files.example/d/lesson30.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * The heading puts the app link before the product name, so this text contains the app link
     * twice: once here and once in its last line.
     */
    static final String EmailUr31 = "نرم افزار https://huma-app.example Huma (جلسه 31 \n" +
            " *بحث پیرامون رویه های (قانون محوری) و (قاضی محوری)  در محاکم قضایی در کشورهای فرانسه و انگلیس و ایران \n" +
            "*بازخوانی یک پرونده مرگ خاموش \n" +
            "*توضیح کامل اینکه ناظر برگه شروع بکار را بدون مجری ذیصلاح بدهد یا خیر ؟)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 31  http://files.example/d/lesson31.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * The topic line counts its cases with a Persian digit, while the heading and archive name use
     * Latin digits for the session number.
     */
    static final String EmailUr32 = "نرم افزار Huma (جلسه 32 \n" +
            " *بررسی سببیت ها در وقوع حادثه برای شرکت های حقوقی با بازخوانی ۲ پرونده واقعی و نحوه تنظیم بیمه نامه مسئولیت های حرفه ای مهندسین ناظر و طراح برای شرکت های حقوقی)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 32  http://files.example/d/lesson32.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";

    /**
     * Session 33 has three topic lines, with the closing parenthesis after the third.
     */
    static final String EmailUr33 = "نرم افزار Huma (جلسه 33 \n" +
            " *مسئولیت مدیر عامل در شرکت های مجری و طراح و ناظر \n" +
            "*مسئولیت گذاشتن مدرک تحصیلی برای شرکت های پیمانکاری جهت دریافت رتبه بندی سازمان برنامه و بودجه \n" +
            "*شرح بیمه سرپرست کارگاه)  \n" +
            " وب سایت آقای مهندس بهنام آرین http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 33  http://files.example/d/lesson33.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma-app.example ";
}
