/*
 * Holds fixed, ready-made share messages in Persian, one per lecture session, for the Huma app.
 * Each message uses the same layout: the app name and session number, then an asterisk-marked
 * topic inside parentheses, then the lecturer's site, that session's archive link, a shared
 * audio-pack link and the app download link, each on its own line and joined by the Persian word
 * for "and". The fields are compile-time constant strings, so Java inlines them into any class
 * that reads them, and those classes must be recompiled after a text changes. The class has no
 * modifier, so only code in this package can read them. There is no state, no method and no
 * required call order.
 */
package ir.quareto.engineering.huma;

// Share texts for the lecture sessions: session topic, lecturer site and download links.
class Utils {


    /**
     * Builds the message for session 2. The opening parenthesis after the session number closes
     * only after the topic's second line, so a line break falls inside the parentheses.
     */
    static final String EmailUr2="نرم افزار Huma (جلسه 2 \n" +
            " *نحوه صدور پروانه ساختمانی و اشاره ای به مسئولیت های مهندسین ناظر" +
            " رشته های مختلف)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 2 " +
            " http://files.example/d/lesson2.rar" +
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار " +
            "https://app.example/download ";

    /**
     * Covers session 19. A part label sits on its own line between the heading and the topic, and
     * the session 20 message follows the same pattern.
     */
    static final String EmailUr19="نرم افزار Huma (جلسه 19 \n" +
            "(بخش دوم) \n" +
            " *کنترل های مهندسین ناظر در مرحله نازک کاری و شرح مسئولیت ها" +
            " و بیمه نامه مدیریت آپارتمان و چگونگی نوشتن گزارشات کارشناسان" +
            " رسمی دادگستری در حوادث سقوط سنگ نما)  \n"+
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 19 " +
            " http://files.example/d/lesson19.rar" +
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * Its lines keep a leading space after some newlines, so its spacing differs slightly from the
     * other messages even though the wording follows the same pattern.
     */
    static final String EmailUr20 ="نرم افزار Huma (جلسه 20 \n (بخش سوم) \n"+
                    " *کنترل های مهندس ناظر در مرحله نازک کاری و انعکاس تخلفات مذکور در گزارشات مرحله ای)" +
            "  \n" +
                    " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
                    " و \n" +
                    " لینک دانلود فایل جلسه 20 " +
                    " http://files.example/d/lesson20.rar " +
                    "و \n " +
                    "لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
                    " لینک نرم افزار https://app.example/download ";

    /**
     * Breaks the heading after the app name and puts the session number and a colon inside the
     * parenthesis with no space. It then lists two asterisk topics.
     */
    static final String EmailUr21 ="نرم افزار Huma \n(جلسه21:*بیان تبعات حقوقی منوط کردن مجوز شروع بکار به حضور مجری ذیصلاح\n" +
            " *موعد ارائه گزارش اتمام عملیات)" +
            "  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 21 " +
            " http://files.example/d/lesson21.rar " +
            "و \n " +
            "لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * Joins the site, archive and audio links with fewer concatenation steps than the others, but
     * it yields the same line structure. The two spaces before the archive link come from the
     * literal itself.
     */
    static final String EmailUr22 ="نرم افزار Huma (جلسه 22 \n *ادامه بحث گزارش مرحله ای اتمام عملیات \n" +
            " *بررسی و بحث پیرامون آثار و تبعات حقوقی اخذ برگ سبز پایانکار به شیوه موجود " +
            "از مهندسین ناظر توسط شهرداری تهران)  " +
            "\n وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 22  http://files.example/d/lesson22.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * Adds the session 23 topic, split across two literals. The space at the end of the first
     * literal keeps the words apart.
     */
    static final String EmailUr23 ="نرم افزار Huma (جلسه 23 \n *مقدمه ای بر مسئولیت های مهندسین ناظر و نحوه نوشتن گزارشات برای عدم رعایت موارد ایمنی " +
            "و نحوه نوشتن گزارش مرحله ای گودبرداری در حالات و شرایط مختلف)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 23 " +
            " http://files.example/d/lesson23.rar"+
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * Matches the session 23 layout. Only the session number, archive link and topic text change.
     */
    static final String EmailUr24 ="نرم افزار Huma (جلسه 24 " +
            "\n *بررسی ماده 333 قانون مدنی پیرامون مسئولیت های مهندسین ناظر و طراح در رشته سازه " +
            " در باب عدم ایستایی ذاتی و تکیه پلاک مجاور به ساختمان در حال تخریب و گودبرداری)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 24 " +
            " http://files.example/d/lesson24.rar"+
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * Puts each of its two topics on its own line, each starting with an asterisk, before the
     * closing parenthesis.
     */
    static final String EmailUr25 ="نرم افزار Huma (جلسه 25 " +
            "\n *ادامه بحث آثار کیفری تکیه پلاک های مجاور" +
            " \n *نحوه اعمال بند 14 ماده 55 قانون شهرداری ها )  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 25 " +
            " http://files.example/d/lesson25.rar"+
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

    /**
     * The session 26 message, and the last constant in the class. Each message ends with a
     * trailing space after the app link.
     */
    static final String EmailUr26 ="نرم افزار Huma (جلسه 26 " +
            "\n *بازخوانی تعدادی از پرونده های محکومیت های مهندسین ناظر در مرحله گودبرداری و ارائه راهکارهایی که" +
            " منجر به تبرئه مهندس ناظر در دادگاه خواهد شد)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example" +
            " و \n" +
            " لینک دانلود فایل جلسه 26 " +
            " http://files.example/d/lesson26.rar"+
            " و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/download ";

}
