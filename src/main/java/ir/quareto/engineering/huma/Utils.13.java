/*
 * Holds the finished bodies of eight session announcement messages as package-private compile-time
 * constants, so nothing here is built or formatted at runtime. Every constant has the same layout:
 * a title line with the session number, then a starred topic list inside a parenthesis that opens
 * on the title line and closes after the last topic, then four link lines. Of those link lines,
 * only the session archive line changes from one constant to the next.
 */
package ir.quareto.engineering.huma;

// Constant strings that hold the text of the Huma course session emails, sessions 42 to 49.
class Utils {
    /**
     * The whole concatenation is made of literals, so it is a constant expression that the
     * compiler folds into one string and inlines into every class that reads it. After changing
     * any value, the classes in this package that use it must be recompiled.
     */
    static final String EmailUr42 = "نرم افزار Huma (جلسه 42 \n" +
            "*بازخوانی دو پرونده در رابطه با نشست ساختمان " +
            "، سالها پس از بهره برداری و علت تقصیر گرفتن مهندس ناظر و محاسب و سازنده و شهرداری)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 42  http://s9.picofile.com/d/8348702126/11ba2774-1ee5-4ba6-9903-b3025d605ceb/lesson42.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * Follows the session 42 layout with a single topic. The title number and the number in the
     * archive line must be changed together when the session is edited.
     */
    static final String EmailUr43 = "نرم افزار Huma (جلسه 43 \n" +
            "*شرح روابط حقوقی و فنی و مالی فی مابین مهندسین چهار ناظره)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 43  http://s9.picofile.com/d/8348702326/5b539000-564a-44e2-afc6-9f7eb86393ea/lesson43.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * The five topics sit in one literal separated by embedded newlines, not by separate
     * concatenated pieces. The resulting text still puts each starred topic on its own line.
     */
    static final String EmailUr44 = "نرم افزار Huma (جلسه 44 \n" +
            " *بازخوانی پرونده سقوط اتومبیل بداخل گود ساختمانی \n*بازخوانی دو پرونده محکومیت مهندسین ناظر بدلیل دادن گزارش خارج از موعد \n*شرح بیمه مهندسین در زمان بازنشستگی \n*شرح بیمه کیفیت ساختمان برای سازندگان \n*اشاره ای به قرارداد نظارت)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 44  http://s9.picofile.com/d/8348702584/0b82d663-58d0-4077-8de2-786c1188aaf8/lesson44.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * Holds a single topic. The closing parenthesis comes right after it, just before the trailing
     * newline.
     */
    static final String EmailUr45 = "نرم افزار Huma (جلسه 45 \n" +
            "*شرح مسئولیت های سرپرست کارگاه)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 45  http://s9.picofile.com/d/8348702800/9fe6c3af-54ea-438d-bef4-36d4133783c8/lesson45.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * The archive link here points to a different download server than the one in sessions 42 to
     * 45. Every other link line is identical across all the constants.
     */
    static final String EmailUr46 = "نرم افزار Huma (جلسه 46 \n" +
            "*شرح مسئولیت های عوامل پروژه در ترکیب نظام فنی و اجرایی با نظام مهندسی در حوادث زمان احداث و بهره برداری پروژه های ساختمانی)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 46  http://s8.picofile.com/d/8348703234/1108aba6-2944-438e-8361-c37f56ae3010/lesson46.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * Each of the five topics is its own concatenated piece ending in a newline. This keeps the
     * order of topics the same as the order of lines in the message.
     */
    static final String EmailUr47 = "نرم افزار Huma (جلسه 47 \n" +
            "*بازخوانی پرونده سقوط کارگر از نرده بان \n" +
            "*پرونده تائیدات خارج از صلاحیت مهندس محاسب \n" +
            "*نحوه گزارش نویسی سفتکاری برای مواردیکه هنوز سقف های طبقات به اتمام نرسیده \n" +
            "*بازخوانی پرونده ای که ناظر ۱۰۰% تقصیر گرفت \n" +
            "*اشاره ای به روانشناختی در نظارت و چگونگی سختگیری ناظر)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 47  http://s9.picofile.com/d/8348703468/16eacaf4-1467-4455-a2f5-183a4d0818f6/lesson47.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * Several topic pieces start with a leading space before the star, and that space is kept in
     * the output text.
     */
    static final String EmailUr48 = "نرم افزار Huma (جلسه 48 \n" +
            "*بازخوانی پرونده سقوط کودک از پنجره \n" +
            " *پرونده فوت کارگر و تقصیر گرفتن پزشک \n" +
            " *پرونده سکته کارگری در ساختمان و تقصیر گرفتن عوامل اجرایی \n" +
            " *تعریف کارگاه پرخطر و بازخوانی پرونده برق گرفتگی کارگری در حال آب دادن بتن ! \n" +
            "*بررسی محکومیت های مهندسین در سایر کشورهای جهان)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 48  http://s8.picofile.com/d/8348703718/47040606-9307-4d04-a9b3-3aeafc702f24/lesson48.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

    /**
     * Like every other constant, the last line has a trailing space and no newline, so any text
     * added after it joins the same line.
     */
    static final String EmailUr49 = "نرم افزار Huma (جلسه 49 \n" +
            "*استفاده از کتراک در خاکبرداری \n" +
            " *بحث جرایم اداره کار برای اخراج کارمندان از شرکت ها \n" +
            " *قیچی شدن ناظر در نظارت های مشارکت در ساخت \n" +
            " *بحث تائیدات ناظر در شاسی کشی آسانسور)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://instructor.example و \n" +
            " لینک دانلود فایل جلسه 49  http://s8.picofile.com/d/8348704084/ba0534f6-c469-444d-b850-3dec43944d21/lesson49.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.audio-archive.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
}
