/*
 * Holds seven fixed session texts as package-private compile-time constants with no methods or
 * shared state; any class in the same package reads them directly by field name. Because each is a
 * constant expression, the compiler inlines its value into the classes that use it, so those
 * classes must be recompiled after a text changes.
 */
package ir.quareto.engineering.huma;

// Persian announcement texts for Huma lecture sessions, each with its download links.
class Utils {

    /**
     * Concatenation yields one string: the heading line with no leading break, then each topic and
     * link segment starting with a newline. The parenthesis opened after the session number closes
     * at the end of the last topic line. The last four segments repeat word for word in every
     * constant, so editing a shared link means editing all seven.
     */
    static final String EmailUr129 = "نرم افزار Huma (جلسه 129 " +
            "\n*توجه مهندسین ناظر سازه به مقطع معادل میلگردها در مقاطع بتنی " +
            "\n *چگونگی برخورد مهندسین ناظر سازه با پیمانکاران اسکلت فلزی و بیان اهم نکات جوشکاری به آهنگران جهت تسلط روانی بر آنان)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 129  http://files.example/lesson129.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * Fields are ordered by their names as text, so session 13 follows 129. The number in each
     * name matches the session in its heading and in its lesson archive path. Here an extra line
     * before the topics marks the part of the session.
     */
    static final String EmailUr13 = "نرم افزار Huma (جلسه 13 " +
            "\n (بخش اول) " +
            "\n *نحوه گزارش نویسی فونداسیون " +
            "\n *مغایرت های ابعاد موجود زمین با نقشه ها و پروانه " +
            "\n *آثار گزارشات خارج از موعد و نحوه بیان آزمایشات در گزارشات)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 13  http://files.example/lesson13.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * Three topic lines, each opening with a newline and an asterisk marker, sit between the
     * heading and the four shared link lines.
     */
    static final String EmailUr130 = "نرم افزار Huma (جلسه 130 " +
            "\n*بحث مسئولیتهای ناظر معماری و ناظر تاسیسات مکانیکی در نم دادن کف سرویسهای بهداشتی و بامها. شرح تفاوت کیفیت قیرگونی با عایق رطوبتی پیش ساخته " +
            "\n *شرح جزئیات اجرایی کفشور حمام. شرح جزئیات اجرایی جازدن شترگلوی توالت " +
            "\n *شرح دتایل اجرایی کف خواب پشت بام)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 130  http://files.example/lesson130.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * A single topic line both opens and closes the parenthesised topic list here.
     */
    static final String EmailUr131 = "نرم افزار Huma (جلسه 131 " +
            "\n*اصلاحیه قطر دودکش آبگرمکن های  زمینی و دیواری- معرفی متریال نوین ساختمانی (گرین سیل Green seal ) عایق رطوبتی کریستالیزیشن نفوذگر در بتن و معرفی محصولات Gs200 و Gs100 و اینجکشن گروت و آنی گیر)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 131  http://files.example/lesson131.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * The line after the heading is a parenthesised subtitle, set apart from the asterisk-marked
     * topic that follows.
     */
    static final String EmailUr132 = "نرم افزار Huma (جلسه 132 " +
            "\n(بن بست نیلینگ !!) " +
            "\n *شرح آثار حقوقی وکیفری پایدارسازی دیوارهای گود به روش نیلینگ و انکراژ برای سازندگان و پیمانکاران و شرح مسئولیتهای آن برای مهندسین ناظر و مجریان ذیصلاح با بازخوانی ۵ پرونده و شرح قانون غازها!)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 132  http://files.example/lesson132.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * Two topic lines here; the second holds the closing parenthesis and two trailing spaces
     * before the shared link lines.
     */
    static final String EmailUr133 = "نرم افزار Huma (جلسه 133 " +
            "\n*اشاره مختصری به مسئولیتهای مهندسین رشته ساختمان در آسیب ساختمانها بعد از زلزله. " +
            "\n *شرح روش اجرای بارت و تاپدان(Top Down) بمنظور صحیح ترین جایگزین برای نیلینگ و انکراژ در پایدارسازی دیوارهای گودبرداری های عمیق در ساخت و ساز شهری)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 133  http://files.example/lesson133.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

    /**
     * With six topic lines, this is the longest constant. Like every other constant, it ends with
     * the software link followed by a single space, and any text appended to it would follow that
     * space.
     */
    static final String EmailUr134 = "نرم افزار Huma (جلسه 134 " +
            "\n*شرح اختیارات گسترده مهندسین ناظر و محدودیتهای آنها " +
            "\n *اشاره مختصری به بحث تعویض ناظر  " +
            "\n *در صورت محرومیت انتظامی مهندس ناظر ، ادامه نظارت کارهایی که از قبل دارد بلامانع است " +
            "\n *عدم پرداخت خسارت توسط بیمه گر درصورت تخلف بیمه گزار از قانون " +
            "\n *اقرار مهندس ناظر در دادگاه بالاترین دلیل است !! " +
            "\n *محکومیت شهرداری در عمل نکردن به دستورات مهندس ناظر با بازخوانی پرونده)  " +
            "\n وب سایت آقای مهندس بهرام ستوده http://lecturer.example و " +
            "\n لینک دانلود فایل جلسه 134  http://files.example/lesson134.rar و " +
            "\n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و " +
            "\n لینک نرم افزار https://huma.example ";

}
