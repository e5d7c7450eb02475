/*
 * Holds one ready-made message body per session, each a single compile-time constant built by
 * joining literal pieces with "+". Every body has the same shape: a heading with the software name
 * and session number, then an opening parenthesis and starred topic lines. A closing parenthesis
 * follows, then a fixed trailer of four links joined by the conjunction "و": the website, that
 * session's archive, a shared audio pack and the software. Nothing is computed at run time, so
 * code in the package reads the fields directly and no start-up order matters.
 */
package ir.quareto.engineering.huma;

// Email texts announcing course sessions 110 to 116.
class Utils {
    /**
     * The heading break here is "\n " with a trailing space, so the first topic line starts with a
     * space. In the later bodies the heading break is a bare "\n". The parenthesis opened after
     * 110 closes only after the third topic, which is split across two literals.
     */
    static final String EmailUr110 =
            "نرم افزار Huma (جلسه 110 \n " +
            "*شرح تفصیلی گروه بندی چهارگانه تخلفات مالک برای دادن تائیدیه پایانکار از سوی ناظرین \n " +
            "*لزوم نوشتن مهندس تک ناظره در گزارشات خود به آوردن ناظر برق اماکن و ناظر آبفا \n " +
            "*لزوم کنترل در موعد تخلفات ساختمان با نقشه های مصوب توسط ناظرین برق اماکن و آبفا " +
            "با بازخوانی دو پرونده واقعی)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 110  " +
            "http://files.example/lesson110.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * A bracketed subtitle line comes before the topics. Each topic line ends in "\n ", so every
     * following line begins with one space.
     */
    static final String EmailUr111 =
            "نرم افزار Huma (جلسه 111 \n" +
            "(تونل وحشت یک)\n " +
            "*خسارات جانی مربوط به عدم اجرای فیوز محافظ جان با بازخوانی پنج پرونده واقعی \n " +
            "*شرح عملکرد چاه ارت و نحوه اجرای قدم به قدم آن \n " +
            "*شرح عملکرد همبندی و نحوه اجرای آن \n " +
            "*شرح چاه صاعقه گیر و نحوه اجرای آن)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 111  " +
            "http://files.example/lesson111.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * Only two topics. The archive link differs from its neighbours only in the session number, so
     * a new session needs the number changed in both the heading and the link.
     */
    static final String EmailUr112 =
            "نرم افزار Huma (جلسه 112 \n" +
            "*لزوم توجه مهندسین ناظر سازه به کنترل جوش های اتصالات نبشی کشی های شاسی آسانسورها با بازخوانی یک پرونده واقعی \n " +
            "*نحوه اجرای دال بتنی زیر موتور آسانسورها با بازخوانی پرونده سقوط موزائیک از زیر دال بتنی)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 112  " +
            "http://files.example/lesson112.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * Same trailer as the others; the closing parenthesis sits at the end of the second topic,
     * before the website line.
     */
    static final String EmailUr113 =
            "نرم افزار Huma (جلسه 113 \n" +
            "*نحوه شکایت و اخذ خسارت از شهرداری بدلیل جلوگیری های غیر قانونی از ساخت با بازخوانی پرونده \n " +
            "*شرح مباحث فنی و حقوقی برای بتن ریزی ها در برودت هوا با بازخوانی پرونده)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 113  " +
            "http://files.example/lesson113.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * The last topic writes its number in Persian digits rather than ASCII digits, so a plain
     * ASCII text search for that number will not match it.
     */
    static final String EmailUr114 =
            "نرم افزار Huma (جلسه 114 \n" +
            "*نحوه صحیح تنظیم مبایعه نامه اتومبیل \n " +
            "*لزوم توجه ناظرین سازه به شمارش میلگردها و اندازه گیری های ابعاد تیرها \n " +
            "*لزوم توجه ناظرین معماری به اظهار نظر درباره مبحث ۱۹ مقررات ملی)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 114  " +
            "http://files.example/lesson114.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * Two topics, with the closing parenthesis after the second one. The trailer is otherwise
     * identical apart from the session number in the archive link.
     */
    static final String EmailUr115 =
            "نرم افزار Huma (جلسه 115 \n" +
            "*اختیارات و مسئولیت های ناظرین سازه در پذیرش یا رد آزمایشات بتن و میلگرد و جوش \n " +
            "*ارائه جدول کارگاهی طرح تقریبی اختلاط برای ستون های بتنی)  \n " +
            "وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 115  " +
            "http://files.example/lesson115.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";

    /**
     * The break after the closing parenthesis has no trailing space, and the website line starts
     * with one instead. The joined text is therefore the same as the other bodies at that point,
     * ")  \n " followed by the website line.
     */
    static final String EmailUr116 =
            "نرم افزار Huma (جلسه 116 \n" +
            "(تونل وحشت دو) \n " +
            "*ویژگی های دودکش های وسائل گاز سوز خانگی \n " +
            "*شرح اهمیت دریچه تبادل هوا و جانمایی آن و چگونگی تنظیم صورتجلسه توسط ناظرین برای دریچه تبادل هوا با بازخوانی پرونده های واقعی مرگ خاموش!)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://engineer.example و \n " +
            "لینک دانلود فایل جلسه 116  " +
            "http://files.example/lesson116.rar و \n " +
            "لینک دانلود مجموعه فایل های صوتی " +
            "https://downloads.example/audio-pack1 و \n " +
            "لینک نرم افزار https://huma.example ";
}
