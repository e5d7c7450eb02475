/*
 * Holds fixed, Persian-language message texts for numbered lesson sessions as package-private
 * string constants, with no methods or shared state; other code in the same package picks a text
 * by its session number. Each text opens with a session title and starred topic lines. It then
 * ends with a common trailer: the lecturer's website, that session's download archive, a shared
 * audio pack and an app link.
 */
package ir.quareto.engineering.huma;

// Message texts for the lessons, one constant per session.
class Utils {
    /**
     * The digits after EmailUr are the session number, and the same number appears in the title
     * and in the archive file name, so 1 gives lesson1.rar; keep all three in step when adding a
     * session. Constants are ordered as text sorts, so 10 follows 1 and 100 follows 10.
     */
    static final String EmailUr1 = "نرم افزار Huma (جلسه 1 \n*نحوه صدور پروانه ساختمانی و اشاره ای به مسئولیت های مهندسین طراح معماری و طراح سازه و مسئولیت مهندس مجری)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 1  http://files.example/lesson1.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    /**
     * These are compile-time constants, so their literals are copied into any class that uses
     * them, and editing one needs that class to be recompiled as well.
     */
    static final String EmailUr10 = "نرم افزار Huma (جلسه 10 \n *شرح آنکه چرا مهندس متعهد به نتیجه است و شرح نوشتن گزارش مرحله تخریب و نحوه نوشتن دستور کار)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 10  http://files.example/lesson10.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    /**
     * Line breaks inside a text come only from the \n escapes. Each topic line begins with an
     * asterisk, and the trailer parts are joined by the Persian word for "and".
     */
    static final String EmailUr100 = "نرم افزار Huma (جلسه 100 \n*شرحی از سیر تحولات بیمه مسئولیت حرفه ای مهندسین ناظر و طراح با شرح دقیق بیمه claim base \n *مقایسه هزینه خرید بیمه های مسئولیت مهندسی بصورت ادعا محور با حادثه محور \n *شرح مختصری از بیمه گروهی نظام مهندسی استان تهران \n *شرح بیمه مسئولیت مجریان ذیصلاح \n *بیمه مسئولیت پیمانکاران جزء \n *شرح مختصری از بیمه مدیریت آپارتمان \n *شرح حقوقی بیان (الزام مالک به بیمه ساختمان) در قراردادها)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 100  http://files.example/lesson100.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    static final String EmailUr101 = "نرم افزار https://short.example/huma Huma (جلسه 101 \n*تاکید به مهندسین ناظر در توجه به آدرس واقعی ساختمان محل نظارتشان \n *تاکید به مهندسین ناظر در توجه به نقشه های تاسیسات زیر بنایی در حین خاکبرداری \n *شرح رعایت موارد ایمنی در حین کار با دستگاه هوا برش \n *توجه اکید به مهندسین تک ناظره و ناظر برق اماکن و ناظر آبفا به نکات حقوقی نظارت و همچنین شرح مختصری به وظایف مهندسین ناظر در شبکه خودکار باران)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 101  http://files.example/lesson101.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    static final String EmailUr102 = "نرم افزار Huma (جلسه 102 \n*شرح مسئولیت ناظر نقشه برداری در کنترل درز انقطاع \n *شرح مسئولیت ناظر سازه در عملیات تخریب ساختمان قدیمی \n *شرح ناظر جایگزین! \n *شرح (زمان موثر) در گزارشات مهندسین ناظر \n *تاثیر محرومیت اعضای پشت پروانه در محرومیت شرکت حقوقی با بازخوانی پرونده)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 102  http://files.example/lesson102.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    static final String EmailUr103 = "نرم افزار Huma (جلسه 103 \n*نحوه از کار انداختن کنتور اجرت المثل همسایه مجاور هنگامی که خسارت به ساختمان او وارد مینمائید \n *شرح مسئولیت بنیاد مسکن روستایی و دهیاری ها در ساخت و ساز روستاها با بازخوانی پرونده های واقعی)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 103  http://files.example/lesson103.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";
    /**
     * The download link is the only part of the trailer that changes per session; the website,
     * audio pack and app link are repeated word for word in every constant.
     */
    static final String EmailUr104 = "نرم افزار Huma (جلسه 104 \n*شرح مسئولیت مهندسین ناظر و طراح در کشور استرالیا با بازخوانی یک پرونده واقعی از آنجا \n *شرح نواقص طراحی و نظارت و اجرا در پروژه های بزرگ با بازخوانی دو پرونده \n *بیان آنکه محکومیت های مالی شرکت های حقوقی ربطی به مدیر عامل و شرکای شرکت ندارد!!)  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n لینک دانلود فایل جلسه 104  http://files.example/lesson104.rar و \n لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n لینک نرم افزار https://short.example/huma ";

/*
 * Holds the finished body text of several Huma course session e-mails, one package-private
 * constant per session number. Nothing here builds, formats or sends text. Callers in the package
 * read the fields directly.
 */
// Static string constants holding the text of the Huma course session e-mails.
    /**
     * Unlike the later sessions, this text repeats the app link inside its title line and adds a
     * separate second line before its single "*" topic. Each line ends with a space before the
     * newline, and the last line ends with a space and no newline, so anything appended runs on
     * from that space.
     */
    static final String EmailUr11 = "نرم افزار https://app.example/huma Huma (جلسه 11 \n" +
            "(بخش اول) \n" +
            " *نحوه گزارش نویسی در مرحله گودبردادی (خاکبرداری))  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 11  http://files.example/lesson11.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Sessions 105 to 109 share one layout. A title line opens a parenthesis after the session
     * number, topic lines start with "*", and the last topic line closes that parenthesis. Four
     * fixed closing lines follow: the lecturer's site, the per-session download, the shared audio
     * pack and the app link.
     */
    static final String EmailUr105 = "نرم افزار Huma (جلسه 105 \n" +
            "*اشاره تکمیلی به بیمه claim base \n" +
            " *شرحی بر تامین خواسته در چک های حقوقی \n" +
            " *اشاره ای در مورد انتقال قطعی سند با وکالت بلاعزل فروش \n" +
            " *توصیه مجدد بر گزارشات در موعد مهندسین ناظر \n" +
            " *الزام اعلام تکلیف نتیجه قراردادهای کاری مهندسین به سازمان)  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 105  http://files.example/lesson105.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Only two topic lines here, so the closing parenthesis sits on the second of them.
     */
    static final String EmailUr106 = "نرم افزار Huma (جلسه 106 \n" +
            "*مسئولیت نماینده های کارفرما و ناظران مقیم در تائیدات صورت وضعیت ها در نظام فنی و اجرایی \n" +
            " *اهمیت گرفتن تائیدات مالی از کارفرما در قراردادهای مدیریت پیمان در حوزه ساخت و ساز شهری ، با بازخوانی پرونده های واقعی)  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 106  http://files.example/lesson106.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * When copying this to make a new session, both the title number and the number in the
     * download file name must be changed. Nothing ties them together.
     */
    static final String EmailUr107 = "نرم افزار Huma (جلسه 107 \n" +
            "*خطر صدور چک بانکی در وجه فروشنده \n" +
            " *مسئولیت مدیریت پیمان در زمان بهره برداری ساختمان با بازخوانی دو پرونده واقعی \n" +
            " *اهمیت دادن دستور کار به پیمانکاران جزء توسط ناظر و مجری ذیصلاح \n" +
            " *شرح مسئولیت پایش نقشه ها با بازخوانی پرونده \n" +
            " *تخلفات انتظامی مهندس ناظر در گرفتن کار نظارت تاثیری در عزل ناظر ندارد)  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 107  http://files.example/lesson107.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Every field is a constant expression built only from literals. Under Java's rules, code that
     * reads it gets the value inlined, so changing the text means recompiling its users too.
     */
    static final String EmailUr108 = "نرم افزار Huma (جلسه 108 \n" +
            "*شرح حقوقی و فنی اسکوپ سنگ نما \n" +
            " *تاکید به مهندسین ناظر بابت توجه به نبشی کشی های بلوک های سبک گازی برای دیوارهای پیرامونی \n" +
            " *چگونگی اسکوپ سرامیک در نما \n" +
            " *نحوه گزارش دادن عدم اسکوپ سنگ نما \n" +
            " *بحث پیرامون تائیدیه پایانکار برای ساختمان هایی که سنگ نمای آنها اسکوپ نشده است)  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 108  http://files.example/lesson108.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * This is the highest session number held. Its fourth topic line is long but still a single
     * line, with no embedded newline.
     */
    static final String EmailUr109 = "نرم افزار Huma (جلسه 109 \n" +
            "*تاکید به ناظرین سازه که کوچکترین تغییرات سازه ای میبایستی به تائید مهندس محاسب برسد \n" +
            " *چگونگی تعویض مهندسین طراح \n" +
            " *لزوم توجه ناظرین به برگه های اخطاریه شهرداری به مالکین \n" +
            " *بازخوانی یک پرونده واقعی در آسیب به آپارتمان بدلیل تغییر در پلان کاربری در زمان بهره برداری \n" +
            " *تاکید مجدد به مهندسین ناظر سازه درباره توجه به طول مهاری تیرچه ها و اختیارات آنها در پذیرش نتایج آزمایشات بتن و میلگرد و جوش)  \n" +
            " وب سایت آقای مهندس آرمان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 109  http://files.example/lesson109.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audiopack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

/*
 * Holds one ready-made message body per session, each a single compile-time constant built by
 * joining literal pieces with "+". Every body has the same shape: a heading with the software name
 * and session number, then an opening parenthesis and starred topic lines. A closing parenthesis
 * follows, then a fixed trailer of four links joined by the conjunction "و": the website, that
 * session's archive, a shared audio pack and the software. Nothing is computed at run time, so
 * code in the package reads the fields directly and no start-up order matters.
 */
// Email texts announcing course sessions 110 to 116.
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

/*
 * Holds prepared Persian message texts, one per numbered session, as package-private string
 * constants for code in the same package to read. Each constant follows the same layout: a heading
 * with the session number, one or more topic lines starting with an asterisk, then a website link,
 * a download link for that session's archive, a shared audio-pack link and an app link. The pieces
 * are joined with "\n" and a trailing conjunction, so each link sits on its own line. There is no
 * state or call order; the texts are fixed at compile time.
 */
/**
 * Only static constants are declared here, and the class has no access modifier, so only classes
 * in this package can reach these texts.
 */
    /**
     * Every constant is built only from string literals joined with +, which makes it a
     * compile-time constant. Java copies such values into the classes that use them, so after
     * editing a text those classes must be recompiled too.
     */
    static final String EmailUr117 =  "نرم افزار Huma (جلسه 117 \n(تونل وحشت سه)\n " +

            "*ممنوعیت تغییرات در دودکش های وسائل گاز سوز خانگی در زمان بهربرداری با بازخوانی یک پرونده واقعی مرگ خاموش!" +
            " و ارائه راه کار قانونی برای این قبیل تغییرات) "+

            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +
            " لینک دانلود فایل جلسه 117  http://files.example/lesson117.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";
    /**
     * The second half of each text, from the website line on, is repeated in every constant with
     * only the session number in the archive link changed.
     */
    static final String EmailUr118 =  "نرم افزار Huma (جلسه 118 \n(تونل وحشت چهار)\n " +
            " *ممنوعیت عبور دودکش از جداره های دیواره حمام " +
            "\n *شرح واکنش مرگبار گاز منواکسید کربن با بخار آب با بازخوانی سه پرونده واقعی در مرگ خاموش!) "+
            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +

            " لینک دانلود فایل جلسه 118  http://files.example/lesson118.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";
    /**
     * Topic lines open with "\n *" or " \n*", so the spaces around the asterisks differ from one
     * constant to the next.
     */
    static final String EmailUr119 = "نرم افزار Huma (جلسه 119 \n(تونل وحشت پنج با پیچ مرگبار!) "+
            " \n*شرح آنکه مهندس متعهد به نتیجه است و پزشک متعهد به وسیله " +
            "\n *شرح قضاوت مهندسی با بازخوانی یک پرونده واقعی در مرگ خاموش!) "+
            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +

            " لینک دانلود فایل جلسه 119  http://files.example/lesson119.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";
    /**
     * Constants are picked by name, so declaring this one between 119 and 120 changes nothing.
     */
    static final String EmailUr12 ="نرم افزار Huma (جلسه 12 \n (بخش دوم) "+
            " \n *نحوه گزارش نویسی در مرحله گودبردادی (خاکبرداری))  "+
            "\n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +
            " لینک دانلود فایل جلسه 12  http://files.example/lesson12.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";

    static final String EmailUr120 = "نرم افزار Huma (جلسه 120 \n" +
            "*بازخوانی یک پرونده واقعی مرگ \u200cخاموش در اهمیت دریچه تبادل هوا "+
            "\n *مسئولیت مدیریت آپارتمان و بهره بردار کنندگان در تغییرات سیستم گرمایش آپارتمان با بازخوانی یک پرونده واقعی در مرگ خاموش "+
            "\n *عدم رسیدن احضاریه های دادگاه به ناظرین گاز و محکومیت آنها با بازخوانی یک پرونده واقعی در مرگ خاموش) "+
            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +

            " لینک دانلود فایل جلسه 120  http://files.example/lesson120.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";

    /**
     * The app link appears twice here, once in the heading and again on the last line.
     */
    static final String EmailUr121 = "نرم افزار https://app.example/huma Huma (جلسه 121 \n" +
            "*اهمیت توجه ناظرین گاز به قطر دودکش های آبگرمکن با بازخوانی یک پرونده واقعی مرگ خاموش! "+
            "\n *توجه به وضعیت دودکش های وسائل گرمایشی و خوراک پزی اتاق های کارگری در کارگاه های ساختمانی با بازخوانی سه پرونده واقعی مرگ خاموش!) "+
            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +
            " لینک دانلود فایل جلسه 121  http://files.example/lesson121.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";
    /**
     * Like the others, this text ends with a trailing space after the final link.
     */
    static final String EmailUr122 = "نرم افزار Huma (جلسه 122 \n" +
            "*توجه مهندسین ناظر به آنکه بدون اقامه دلیل محال است کارشناسان دادگستری و قضات به بی گناهی آنان پی ببرند !! "+
            "\n *اهمیت کنترل روش تست فشار لوله های گاز توسط ناظر گاز با بازخوانی یک پرونده واقعی " +
            "\n *اهمیت اجرای اگزوزفن در پارکینگ ها برای تهویه هوا با بازخوانی یک پرونده واقعی) "+
            " \n وب سایت آقای مهندس سامان نوری http://lectures.example و \n" +
            " لینک دانلود فایل جلسه 122  http://files.example/lesson122.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n " +
            "لینک نرم افزار https://app.example/huma ";

/*
 * Holds ready-made Persian message texts as static string constants, one per numbered lecture
 * session, with no methods or other state. Each text has the same layout: a title line with the
 * session number, topic lines marked with asterisks, then lines giving a lecturer site, that
 * session's archive download, a shared audio pack and the app's own link. The fields are
 * package-private, so only code in this package can read them.
 */
/**
 * The class has only the implicit constructor and no instance state, so the fields are read
 * through the class name.
 */
	//Huma
	final static String EmailUr123="نرم افزار Huma (جلسه 123 \n" +
			"(تونل وحشت شش)\n " +
			"*توجه اکید مهندسین ناظر به وجود دودکش های همسایه مجاور در حریم ساختمانی که تحت نظارت دارند با بازخوانی دو پرونده واقعی مرگ خاموش ! و ارائه راه حل برای این قبیل موارد)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 123  http://s8.picofile.com/d/8348792150/12c02f83-bb6b-41d5-b13a-3f92a15087d6/lesson123.rar و \n " +
			"لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Lines are joined with "\n", and every link line except the last ends with the Persian word
	 * for "and", so the app link closes the message. The number 124 appears in the field name, the
	 * title and the archive file name, and all three must match.
	 */
	final static String EmailUr124="نرم افزار Huma (جلسه 124 \n" +
			"*لزوم توجه مهندسین ناظر در حین تخریب ساختمان قدیمی به آسیب وارده به دودکش های همسایه مجاور با بازخوانی یک پرونده مرگ خاموش ! \n" +
			" *بازخوانی حادثه برق گرفتگی بالابر در اثر اتصال سیم برق به بدنه آن \n" +
			" *توجه مهندسین ناظر برق به لزوم نصب فیوز محافظ جان در تابلوی برق مشاعات \n" +
			" *اشاره ای به عملکرد چاه صاعقه و سیم پنجم \n" +
			" *بازخوانی یک پرونده واقعی در خصوص جعل گواهی استاندارد آسانسور و تبعات آن)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 124  http://s8.picofile.com/d/8348792434/b9aa75bc-92c1-4833-941b-40dbdc5c7e28/lesson124.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * The audio-pack and app links are the same in all six texts, so changing either one means
	 * editing every field.
	 */
	final static String EmailUr125="نرم افزار Huma (جلسه 125 \n" +
			"*بررسی علل بی اعتنایی مهندسین به مباحث حقوق مهندسی! \n" +
			" *بررسی مسئولیت های مهندسین عضو سازمان استان تهران که صلاحیت تاییدات آتش نشانی را دریافت کرده اند \n" +
			" *شرح مسئولیت های چهار ناظره در حوادث چاه های فاضلاب در زمان احداث و بهره برداری)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 125  http://s8.picofile.com/d/8348792668/8babd633-a4d8-4aa0-a7ea-479662104eb9/lesson125.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Two topics share one line here, separated by " - *" instead of a line break, so this message
	 * has fewer lines than topics.
	 */
	final static String EmailUr126="نرم افزار Huma (جلسه 126 \n" +
			"*بررسی خسارت های جانی و مالی ناشی از عدم رعایت ضوابط و آئین نامه های مربوط به رشته ترافیک با بازخوانی ۵ پرونده \n" +
			" *بیان برخی روش های مهارتی در دفاع از متهم توسط وکلای حرفه ای در پرونده های جزایی با بازخوانی پرونده - *شرح ضمان جریره و رابطه فقهی آن با قانون عمومی بیمه)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 126  http://s9.picofile.com/d/8348793442/1e6ed411-ce58-4c18-8d61-0e3b3a88a36c/lesson126.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Four topic lines come before the links, one fewer than in session 124.
	 */
	final static String EmailUr127="نرم افزار Huma (جلسه 127 \n" +
			"*تعریف اخلاق مهندسی در حقوق مهندسی \n" +
			" *بیان علت دستور توقف ناظرین به ترکیب عدم رعایت موارد ایمنی برای نواقص فنی ساختمان \n" +
			" *بیان راه حل بمنظور جلوگیری از محکومیت قضایی مهندسین ناظر بدلیل ندادن مجوز شروع بکار بابت عدم حضور مجری ذیصلاح \n" +
			" *شرح رای دیوان عدالت اداری در خصوص ابطال الزام بکارگیری مجریان ذیصلاح در ساخت ساختمان ها)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 127  http://s8.picofile.com/d/8348793868/8d9e4b4d-b2b5-43f5-bcd3-b6e809cb9648/lesson127.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Session 128 is the highest number held. Like the others, this text is a compile-time
	 * constant built only from literals, so its full text is fixed before the program runs.
	 */
	final static String EmailUr128="نرم افزار Huma (جلسه 128 \n" +
			"*نحوه تشخیص کیفیت و درجه بندی بلوک یونیلیتی برای سقفهای تیرچه بلوک. معرفی آتروکیور۲ جهت محافظت آب داخل بتن جهت تبخیر نشدن \n" +
			" *شرح ضریب فرهنگی! در آئین نامه آبا \n" +
			" *نحوه ارائه مباحث زلزله توسط ناظرین برای مالکین و پیمانکاران بمنظور تسلط روانی بر آنها)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 128  http://s9.picofile.com/d/8348794968/4c4666fc-9fd3-41f7-b699-a1699711ebcf/lesson128.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";

/*
 * Holds seven fixed session texts as package-private compile-time constants with no methods or
 * shared state; any class in the same package reads them directly by field name. Because each is a
 * constant expression, the compiler inlines its value into the classes that use it, so those
 * classes must be recompiled after a text changes.
 */
// Persian announcement texts for Huma lecture sessions, each with its download links.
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

/*
 * Holds fixed multi-line message texts, one per numbered session, as package-private static
 * constants that other code in this package reads by name; nothing here computes anything or
 * changes state. Each text is a title line with the session number, then one or more topic lines,
 * then several link lines, all joined by concatenating literals. Every constant is a compile-time
 * constant expression, so callers in the package get the value inlined, and editing a text means
 * recompiling those callers too.
 */
// Constant strings holding the email texts for several sessions.
    /**
     * The parenthesis opened on the title line closes only at the end of the last topic line. When
     * topic lines are added or removed, that closing parenthesis must stay on whichever topic line
     * ends up last.
     */
    static final String EmailUr135 = "نرم افزار Huma (جلسه 135 \n" +
            "*شرح روشهای فنی و حقوقی کنترل نفوذ آب زیرزمینی بداخل گود و وجود قنات در حین گودبرداری با بازخوانی پرونده \n" +
            " *نحوه نوشتن گزارش گودبرداری در مواردیکه سازه نگهبان ناقص اجرا شده لیکن اجرای فونداسیون ضروری است \n" +
            " *نحوه دادن گزارش تخلف توسط ناظر  بدلیل عدم صلاحیت مجری ذیصلاح و عدم صلاحیت سایر پیمانکاران جزء)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 135  http://s8.picofile.com/d/8348799484/2b012455-2f14-4ff8-884c-4ea3d2af8fb0/lesson135.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * This has the same layout with a single topic line. The three closing link lines are repeated
     * word for word in every constant; only the per-session download line differs, so a change to
     * a shared line must be made in each constant.
     */
    static final String EmailUr136 = "نرم افزار Huma (جلسه 136 \n" +
            "*بخش اول از شرح وظایف و مسئولیتهای ناظرین به تفکیک رشته های : نقشه برداری ، معماری ، سازه ، تاسیسات مکانیکی ، تاسیسات برقی ، ناظرین گاز ، ناظرین آبفا ، ناظرین برق اماکن و ناظر هماهنگ کننده)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 136  http://s8.picofile.com/d/8348799818/e1bbead0-0f0a-4172-951c-121292f1e2b1/lesson136.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * The session number appears twice, once in the title and once in the per-session download
     * line, and the two must agree.
     */
    static final String EmailUr137 = "نرم افزار Huma (جلسه 137 \n" +
            "*بخش دوم از شرح وظایف ناظرین به تفکیک رشته های تاسیسات برقی و تاسیسات مکانیکی)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 137  http://s9.picofile.com/d/8348800100/367bb1a6-5d83-4a61-a9b7-2590bee4d056/lesson137.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * Whitespace inside a literal, such as the leading space before this topic line's asterisk, is
     * part of the text. The extra spaces after the equals sign are not.
     */
    static final String EmailUr138 =  "نرم افزار Huma (جلسه 138 \n" +
            " *بخش سوم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته نظارت گاز)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 138  http://s9.picofile.com/d/8348800526/2afe303c-ae75-4765-a607-006fb077f606/lesson138.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";



    /**
     * Like every constant here, this one ends without a trailing newline, so its last character is
     * the end of the final link line.
     */
    static final String EmailUr139 = "نرم افزار Huma (جلسه 139 \n"+
            "*بخش چهارم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته های نظارت آبفا و نظارت برق اماکن)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 139  http://s8.picofile.com/d/8348800892/4e0d1e24-f307-4693-9708-a698cf7db7fc/lesson139.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * Each literal except the last ends in a newline, so a line break falls exactly where each
     * source line of the initialiser ends. This text has four topic lines.
     */
    static final String EmailUr140 =  "نرم افزار Huma (جلسه 140 \n"+
            "*شرح وظایف و مسئولیتهای ناظرین هماهنگ کننده \n" +
            " *نحوه مکاتبات و الگوریتم گزارش دهی فی مابین ناظرین \n" +
            " *شرح مسئولیتهای مشترک(اورلپ) بین ناظرین \n" +
            " *شرح مسئولیت دو یا سه ناظر هم رشته در یک ساختمان)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 140  http://s8.picofile.com/d/8348801392/b50582c3-5734-44a7-8517-4658a441993a/lesson140.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * This is the longest text, with six topic lines; the closing parenthesis sits at the end of
     * the sixth.
     */
    static final String EmailUr141 = "نرم افزار Huma (جلسه 141 \n" +
            "*شرح مجدد بیمه در ارکان شرکتهای حقوقی مهندسی \n" +
            " *اشاره مختصری به سببیت و مباشرت \n" +
            " *تاکید به ناظرین در توجه به اجرای فضای سبز پشت بام و بریدن درختها و همچنین توجه به نقشه های کمیسیون نما \n" +
            " *بازخوانی پرونده ای غم انگیز از محکومیت مهندسی در زلزله رودبار \n" +
            " *بازخوانی پرونده های مهندسین ناظر در زلزله اهر \n" +
            " *بازخوانی یک پرونده در اهمیت اجرای وال پست)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 141  http://s8.picofile.com/d/8348804068/66b9a7bf-656a-473b-b1c2-73b4c52942a0/lesson141.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";



    /**
     * This constant is named by session number 14 and sits out of numeric order. Its extra line
     * after the title is a self-contained parenthesized line, while the title's parenthesis still
     * closes at the end of the next topic line.
     */
    static final String EmailUr14 = "نرم افزار Huma (جلسه 14 \n" +
            "(بخش دوم)  \n" +
            " *گزارش نویسی فونداسیون شامل : اندازه گیری حدود اربعه زمین - حد اصلاحی - عرض گذر - بر و کف - و جانمایی پارکینگ ها و چاله آسانسور و راه پله)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 14  http://s9.picofile.com/d/8348692476/967935b4-f367-4a4a-8ef7-5fbf1125b003/lesson14.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

/*
 * Holds fixed, ready-made message texts, one per numbered session from 142 to 146, as
 * package-private string constants. Each text opens with the app name and the session number,
 * lists that session's topics as lines starting with an asterisk, and ends with the same closing
 * lines of web links; only the session-specific download link and the topics differ between them.
 * Nothing here is computed or changes at run time.
 */
/**
 * Only declares constants, so there is no state to set up and no call order to respect; only
 * classes in this package can read the fields.
 */
    /**
     * Every piece is a string literal joined with plus, so the whole value is a compile-time
     * constant held as one string. Lines are separated by embedded newlines, and the last segment
     * has no trailing newline.
     */
    static final String EmailUr142 = "نرم افزار Huma (جلسه 142 \n" +
            "*بازخوانی دو پرونده در خصوص جانپناه و نصب شیشه یا تلق برروی نورگیر بام \n" +
            " *بازخوانی پرونده افتادن تاج از نمای پشت بام \n" +
            " *بازخوانی پرونده گزیدگی کارگری توسط مار و تقصیر گرفتن مهندس ناظر \n" +
            " *تذکر مجدد در خصوص گزارش اتمام عملیات \n" +
            " *بررسی دقیقتر در خصوص گذاشتن مدرک تحصیلی برای رتبه بندی شرکتها)  \n" +
            " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 142  http://files.example/d/lesson142.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pak1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * Same layout as session 142, with an extra heading line before the two asterisk-marked
     * topics.
     */
    static final String EmailUr143 = "نرم افزار Huma (جلسه 143 \n" +
            "تونل وحشت هفت \n" +
            " *شرح آثار حقوقی و کیفری و انتظامی برگه استحکام برای مهندسین ناظر سازه در بافتهای فرسوده و یا برای تعویض ناظر \n" +
            " *نحوه دادن گزارش تخلف توسط ناظر بعد از پایانکار و بررسی آثار حقوقی و کیفری و انتظامی آن)  \n" +
            " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 143  http://files.example/d/lesson143.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pak1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * Has a single topic line, so the closing link lines follow the heading almost directly.
     */
    static final String EmailUr144 = "نرم افزار Huma (جلسه 144 \n" +
            "*تکنیک زنجیر کردن قرارداد مشارکت در ساخت با قرارداد مبایعه نامه)  \n" +
            " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 144  http://files.example/d/lesson144.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pak1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * Three topic lines; the download link is numbered 145 to match the heading.
     */
    static final String EmailUr145 = "نرم افزار Huma (جلسه 145 \n" +
            "*شرح مسئولیت نتایج آزمایشات بتن و میلگرد و جوش و مکانیک خاک و مسئولیت متقابل مهندس ناظر و محاسب و مجری و آزمایشگاه \n" +
            " *تکنیکی برای کاهش مسئولیت مهندس مجری در ساختمان - تکنیکی دیگر در گزارش ناظر برای گودبرداری با بازخوانی پرونده \n" +
            " *بازخوانی پرونده ای دیگر از قیچی شدن مهندس ناظر در اختلاف بین سازنده و صاحب زمین)  \n" +
            " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 145  http://files.example/d/lesson145.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pak1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * The longest text, with five topic lines before the shared closing link lines.
     */
    static final String EmailUr146 = "نرم افزار Huma (جلسه 146 \n" +
            "*نحوه گزارش مهندس ناظر برای بتن ریزی سقفها در هوای بارانی \n" +
            " *توجه مهندسین ناظر به خطرات نشت آب زیرزمینی بداخل چاله آسانسور \n" +
            " *نحوه گزارش مهندس ناظر برای ساختمانهایی که بدون اخذ پایانکار اقدام به بهره برداری می\u00acنمایند \n" +
            " *نحوه گزارش مهندس ناظر برای حالتیکه مالک در ایام تعطیلات رسمی اقدام به برداشتن سازه نگهبان و یا سپر خاکی جهت اجرای فونداسیون می نماید \n" +
            " *نحوه گزارش دادن در مواردیکه مالک مانع ورود مهندس ناظر بداخل کارگاه می گردد)  \n" +
            " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 146  http://files.example/d/lesson146.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pak1 و \n" +
            " لینک نرم افزار https://huma.example ";

/*
 * Holds the prewritten bodies of session announcement emails as string constants, one per numbered
 * session, with no methods or state. Each body is a single literal joined with "+": a header
 * naming the software and session number, a starred list of topics, then a fixed block of link
 * lines. Every field is a static final String built only from literals, so it is a compile-time
 * constant. Classes in this package that read it get the text copied in when they compile, and
 * must be recompiled after any edit here.
 */
// Static string constants holding email text for the Huma course sessions.
	/**
	 * The suffix in the field name, the number in the header and the number in the download line
	 * all read 147, so an edit to one must be carried to the others. The "(" after the header
	 * number is closed by the ")" at the end of the last topic line.
	 */
	static final String EmailUr147 = "نرم افزار Huma (جلسه 147 \n" +
			"*معرفی کتاب (مهندس ناظر خبره) \n *بررسی آثار حقوقی و انتظامی تائید فرمهای پیش فروش آپارتمانها توسط مهندسین ناظر \n" +
			" *مسئولیت ناظرین درخصوص عدم رعایت درز انقطاع \n" +
			" *توضیحی پیرامون جلسه ۱۱۹ \n" +
			" *نحوه گزارش دادن ناظر در خصوص آویز گرفتن از تیرچه برای سقف کاذب \n" +
			" *بازخوانی یک پرونده مربوط به مرگ ناشی از کوتاه بودن جانپناه پشت بام \n" +
			" *بازخوانی یک پرونده درخصوص گذاشتن برگه استحکام در روستا \n" +
			" *توضیح پیرامون نحوه رضایت گرفتن از اولیادم کارگران افغانی بدون پروانه کار ، درصورت فوت)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 147  http://s8.picofile.com/d/8348806784/7c5820d1-41e8-44f5-9bdb-bbf7730f9101/lesson147.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Same layout as the field above, and "\n" is the only line separator, so the text carries no
	 * carriage returns. Later lines begin with a space that the first topic line of the previous
	 * field lacks, and that spacing is kept exactly as written.
	 */
	static final String EmailUr148 = "نرم افزار Huma (جلسه 148 \n" +
			"*بازخوانی یک پرونده در خصوص برق گرفتگی و فوت یکی از بهره بردارکنندگان \n" +
			" *بازخوانی یک پرونده درخصوص مطالبات تامین اجتماعی و روش جدید برای اخذ این مطالبات \n" +
			" *بازخوانی یک پرونده درخصوص محکومیت یکسال زندان برای کسیکه بجای مهندس ناظر گزارشات مرحله ای را به شهرداری ارائه کرده بود \n" +
			" *بازخوانی پرونده فوت یکی از ساکنین ساختمان بدلیل برق گرفتگی \n" +
			" *توجه اکید مهندسین ناظر به پیش آمدگی های نما و سرگیری های راه پله ها \n" +
			" *تفاوت ناظر با بازرس و تبرئه مهندس ناظر در بکارگیری تعاریف فوق)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 148  http://s9.picofile.com/d/8348807218/21a44041-def6-47f2-92f0-3512ee8ddb0f/lesson148.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * There are two topic lines here, and the ")" at the end of the second one closes the header's
	 * "(".
	 */
	static final String EmailUr149 = "نرم افزار Huma (جلسه 149 \n" +
			" *شرح تکالیف مالیاتی مهندسین حقیقی ناظر و طراح و مجری عضو سازمانهای نظام مهندسی \n" +
			" *شرح تعاریف ممیز - مودی - علی الراس - سال مالی - اظهارنامه مالیاتی - صورتحساب فروش کالا و خدمات و....)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 149  http://s9.picofile.com/d/8348807884/6493ee24-18fd-4a99-9a48-d151b7a2ba59/lesson149.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Fields run 147, 148, 149, then 15, so session numbers are not in numeric order in the
	 * source.
	 */
	static final String EmailUr15 = "نرم افزار Huma (جلسه 15 \n" +
			" *توضیحات تکمیلی از بیمه مسئولیت مهندسین ناظر و طراح \n" +
			"*توضیحات در مورد گزارشات خارج از موعد مهندسین ناظر و بررسی آثار و تبعات آن در شورای انتظامی و محاکم قضایی)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 15  http://s9.picofile.com/d/8348692668/01bb617d-d8dd-48dd-8835-7e776a913f89/lesson15.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * With only one topic line, the closing ")" for the header sits on that same line, right after
	 * its text.
	 */
	static final String EmailUr16 = "نرم افزار Huma (جلسه 16 \n" +
			" *نکات کنترلی در نظارت بر اجرای اسکلت ها و سقف ها)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 16  http://s8.picofile.com/d/8348692876/dac46c00-c95b-417e-b093-9936c74b0744/lesson16.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	static final String EmailUr17 = "نرم افزار Huma (جلسه 17 \n" +
			" *معرفی نمایندگی دیگری از بیمه برای پوشش سال های قبل مهندسین ناظر و طراح \n" +
			" *شرح نحوه نوشتن گزارش مهندسین ناظر در مرحله سفتکاری)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 17  http://s9.picofile.com/d/8348693026/dc416155-d807-4810-b5b4-c24ac2ac293c/lesson17.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * A parenthesised part marker is its own line before the topics; it opens and closes its own
	 * parentheses there, leaving the header's "(" to close after the topic.
	 */
	static final String EmailUr18 = "نرم افزار Huma (جلسه 18 \n" +
			"(بخش اول) \n" +
			" *کنترل های مهندسین ناظر در مرحله نازک کاری و انعکاس تخلفات مذکور در گزارشات مرحله ای)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 18  http://s8.picofile.com/d/8348693384/a08891d0-f942-4a12-a6e3-fbe285d3cdbf/lesson18.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";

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
// Share texts for the lecture sessions: session topic, lecturer site and download links.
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

/*
 * Constant message texts, one per course session. Each is a Persian heading with the session
 * number, then starred topic lines, then four lines ending in links: a lecturer site, a
 * per-session archive, a shared audio pack and the app. The fields are package-private, so only
 * code in this package can read them. Each value is a concatenation of literals and so a
 * compile-time constant, which Java inlines into the classes that use it. Editing a text therefore
 * also needs those classes recompiled.
 */
/**
 * Holds constant strings with the course text and download links for Huma sessions 3 and 27 to 33.
 */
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

/*
 * Holds ready-made message texts, one per lesson number, all built on the same pattern. Each
 * string opens with the app title and the lesson number, lists that lesson's topics as "*" lines
 * separated by "\n", and ends with four link lines joined by the Persian word for "and": the
 * lecturer's website, the lesson's own archive, a shared audio pack and the app itself. Nothing is
 * computed at run time; each field is a fixed compile-time constant.
 */
// Message texts describing individual Huma lessons.
    /**
     * Template for every field: the title and topics go inside one parenthesised block, then four
     * link lines follow. Only the lesson number, the topic lines and the archive name differ
     * between fields; the other three links are identical in every string.
     */
    static final String EmailUr34 = "نرم افزار Huma (جلسه 34 \n *تعهدات کتبی مالک و پیمانکاران جزء در زمینه های ایمنی کارگاه و ایرادات فنی ساختمان ، رافع مسئولیت مهندس ناظر نمی باشد.)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 34  http://files.example/lesson34.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr35 = "نرم افزار Huma (جلسه 35 \n *شرح مفهوم قضاوت مهندسی \n*رویه قضایی در صورت فوت کارگر در حین اجرای ساختمان \n*نحوه رضایت گرفتن از شخص زیان دیده)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 35  http://files.example/lesson35.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr36 = "نرم افزار Huma (جلسه 36 \n *بازخوانی دو پرونده واقعی از محکومیت های  مهندسین ناظر)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 36  http://files.example/lesson36.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr37 = "نرم افزار Huma (جلسه 37 \n *توضیحاتی درباره بیمه مهندسین \n*بحث خواندگان پرونده \n*چگونگی پیش بینی حوادث قبل از وقوع حادثه توسط مهندس ناظر)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 37  http://files.example/lesson37.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr38 = "نرم افزار Huma (جلسه 38 \n *بحث نقشه های مصوب و اجرایی و ازبیلت و شناسنامه ساختمان \n*توضیحات مربوط به شبکه خودکار باران و اطفا حریق و اعلام حریق \n*چگونگی اثبات اجرای فیوز محافظ جان بعد پایانکار توسط ناظر برق)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 38  http://files.example/lesson38.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr39 = "نرم افزار Huma (جلسه 39 \n*بررسی جوانب کیفری و حقوقی و انتظامی و جوانب کارشناسی گود خ شهران و چگونگی انجام دفاع درست در دادگاه \n*بحث مجدد بیمه مسئولیت مهندسین)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 39  http://files.example/lesson39.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Placed between lessons 39 and 40 because the names sort as text, not as numbers. This one
     * adds a "part one" line before its single topic.
     */
    static final String EmailUr4 = "نرم افزار Huma (جلسه 4 \n( بخش اول ) \n *کنترل های مهندس ناظر از زمان ارجاع کار نظارت تا زمان شروع بکار)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 4  http://files.example/lesson4.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    static final String EmailUr40 = "نرم افزار Huma (جلسه 40 \n*تصور اشتباه ناظرین از گزارشات خلافدار - اشاره مختصری به قرارداد نظارت \n*ایجاد مسئولیت در اثر ذکر نام برای مهندس ناظر در مکتوبات و قراردادها)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 40  http://files.example/lesson40.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";
    /**
     * For a new lesson, write its number in three places: the field name, the title, and both the
     * label and the archive name of the download link.
     */
    static final String EmailUr41 = "نرم افزار Huma (جلسه 41 \n*بازخوانی پرونده کج شدن ساختمانی بدلیل عدم اجرای دیوار حائل توسط همسایه مجاور \n*شرح تفاوت نظریه های بازرسان اداره کار با کارشناسان رسمی دادگستری)  \n وب سایت آقای مهندس رضا نمونه http://lecturer-site.example و \n لینک دانلود فایل جلسه 41  http://files.example/lesson41.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n لینک نرم افزار https://app.example/huma ";

/*
 * Holds the finished bodies of eight session announcement messages as package-private compile-time
 * constants, so nothing here is built or formatted at runtime. Every constant has the same layout:
 * a title line with the session number, then a starred topic list inside a parenthesis that opens
 * on the title line and closes after the last topic, then four link lines. Of those link lines,
 * only the session archive line changes from one constant to the next.
 */
// Constant strings that hold the text of the Huma course session emails, sessions 42 to 49.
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

/*
 * Holds ready-made message bodies, one per lesson, as package-private static final strings that
 * other code in this package reads directly. Nothing here computes anything or changes state.
 */
// Static string constants with Persian text that describe the lessons of the Huma software.
    /**
     * Every body follows one template: the product name, the lesson number in a parenthesised
     * heading, starred topic lines, then labelled links joined by a conjunction. The int literal
     * after the download label becomes text because its left operand is already a String. Every
     * part is a constant, so javac folds the whole expression into one literal and inlines it into
     * each class that reads it. Edits therefore take effect only after those classes are
     * recompiled.
     */
    static final String EmailUr5 = "نرم افزار Huma "+
            "(جلسه 5 \n( بخش دوم ) "+"\n "+
            "*کنترل های مهندس ناظر از زمان ارجاع کار نظارت تا زمان شروع بکار و شرح بیمه مسئولیت کارفرما در قبال کارکنان)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +5 + "  "+"http://files.example/lesson5.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * The lesson number appears in the heading, in the download label and in the archive name. All
     * three must change together when this template is copied for a new lesson.
     */
    static final String EmailUr50 = "نرم افزار Huma "+
    "(جلسه 50 "+"\n"+
    "*بازخوانی پرونده ساختمانی که حدود ۷ سال نتوانست از مهندس ناظر پایانکار بگیرد !!! \n "+
    "*شرح آنکه چرا در تخلفات مشابه توسط ناظرین ، شورای انتظامی آراء متفاوت صادر می کند)  \n "+
    "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
    "لینک دانلود فایل جلسه " +50 + "  "+"http://files.example/lesson50.rar"+ " و \n "+
    "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
    "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * Unlike the other bodies, this one puts the software link right after the opening words,
     * before the product name, and repeats it at the end. The link therefore occurs twice in this
     * text.
     */
    static final String EmailUr51 = "نرم افزار " + "https://huma.example" + " "+
            "Huma "+
            "(جلسه 51 "+"\n"+
            "*شرح گزارشات متناقض "+ "\n "+
            "*جایگاه قانونی ناظر "+ "\n "+
            "*علت ضعف شخصیتی ناظر در مقابل سازندگان حرفه ای"+ " \n "+
            "*چگونگی جبران گزارشات خارج از موعد مهندس ناظر)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +51 + "  "+"http://files.example/lesson51.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * Each starred topic line ends with a newline followed by a space, so the next line starts
     * indented by one character. The last topic closes the parenthesis opened in the heading.
     */
    static final String EmailUr52 = "نرم افزار Huma "+
            "(جلسه 52 "+"\n"+
            "*شرح مسئولیت ناظرین برق و مکانیک در تجهیز کارگاه با بازخوانی پرونده "+ "\n "+
            "*اهمیت آموختن مسئولیت ناظرین سازه و معماری برای کلیه ناظرین و طراحان در رشته های مختلف و همچنین مجریان ذیصلاح"+ " \n "+
            "*اشاره مختصری به اورلپ مسئولیت ناظر معماری و سازه با بازخوانی پرونده و چگونگی تبرئه شهرداری بدلیل عدم حضور مجری ذیصلاح در حوادث ساختمانی"+ " \n "+
            "*تاکید مجدد بر اعلام گزارشات در موعد ،  توسط ناظرین با بازخوانی پرونده)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +52 + "  "+"http://files.example/lesson52.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * The first topic line carries its newline inside the literal rather than as a separate piece.
     * The result is identical, since the concatenation is purely textual.
     */
    static final String EmailUr53 = "نرم افزار Huma "+
            "(جلسه 53 "+"\n"+
            "*هشدار به ناظرین که اشتباهات نظریه کارشناسان رسمی دادگستری در دادگاه میتواند به راحتی منجر به صدور رای اشتباه شود !! \n "+
            "*طرح شکایت در زمان بهره برداری برای کاهش ابعاد آسانسور بدلیل آنکه برانکاردبر نمی باشد"+ " \n "+
            "*شرح چگونگی دادن گواهی پایانکار توسط ناظر بر اساس گروه بندی تخلفات مالک)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +53 + "  "+"http://files.example/lesson53.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * This is the shortest body, with one topic line. Like every constant here, it keeps a
     * trailing space after the final link.
     */
    static final String EmailUr54 = "نرم افزار Huma "+
            "(جلسه 54 "+"\n"+
            "*بحث مفصل در رابطه با مشرفیت و سایه اندازی بر روی ساختمان همسایه ها و چگونگی ابطال پروانه ساختمانی و پایانکار بدلیل مشرفیت و سایه اندازی)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +54 + "  "+"http://files.example/lesson54.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

// Static string constants holding the text of Huma course-session notification emails,
// one constant per session.
    //session 55

    static final String EmailUr55 = "نرم افزار Huma (جلسه 55 \n" +
            "*بازخوانی دو پرونده در رابطه با ترکیب ماده ۳۲۹ قانون مدنی با مقررات ملی ساختمان مبنی بر آنکه ساختمان کالایی ملی است \n" +
            " *توضیح در رابطه با تکنیک فرار شهرداری از مسئولیت خود در دادگاه برای عدم معرفی مجری ذیصلاح \n" +
            " *شرح مسئولیت تام مهندس ناظر برای آزمایشات بتن و میلگرد و جوش و خاک \n" +
            " *توضیحی درباره ممنوعیت اجرای سرویس بهداشتی در جهت قبله و ممنوعیت استفاده از صراحی سنگی در نرده های بالکن ها)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 55  https://files.example/lesson55.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    //session 56

    static final String EmailUr56 = "نرم افزار Huma (جلسه 56 \n" +
            "*توضیحات بیشتر در رابطه با انطباق ماده ۳۲۹ قانون مدنی با مقررات ملی ساختمان \n" +
            "*بازخوانی دو پرونده برای رعایت موارد ایمنی و فنی و شهرسازی توسط ناظر در حین ساخت \n" +
            " *لزوم توجه مهندسین ناظر به تاریخ پایان اعتبار پروانه ساختمانی)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 56  https://files.example/lesson56.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    //session 57

    static final String EmailUr57 = "نرم افزار Huma (جلسه 57 \n" +
            "*لزوم توجه مهندسین ناظر به جعلی نبودن نقشه های جدید آورده شده توسط مالکین \n" +
            " *بازخوانی ۴ پرونده حادثه ای در اثر پرتاب مصالح بر روی سر کارگران در حین اجرای کار \n" +
            " *شرح معنای قانونی مسئولیت ناظر و طراح در بیمه حرفه ای آنها بر اساس قانون عمومی بیمه)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 57  https://files.example/lesson57.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    //session 58

    static final String EmailUr58 = "نرم افزار Huma (جلسه 58 \n" +
            "*بحث نشست ساختمان در زمان بهره برداری و ساخت ساختمان در لبه دره ها و رانش ساختمان به سمت دره با بازخوانی پرونده \n" +
            " *توجه اکید مهندسین ناظر به بازدیدهای نظارت عالیه و بازرسهای سازمان \n" +
            " *بحث حقوقی و فنی در مورد درز انقطاع)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 58  https://files.example/lesson58.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    //session 59

    static final String EmailUr59 = "نرم افزار Huma (جلسه 59 \n" +
            "*بازخوانی پرونده فلوی مغناطیسی و شرح مسئولیت ناظر برق و هماهنگ کننده در آن \n" +
            " *شرح مسئولیت های مشترک ناظرین با مسئولین ایمنی(HSE) \n" +
            " *تفکیک مسئولیت های ناظرین پنجگانه در موارد وقوع حوادث ساختمانی)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 59  https://files.example/lesson59.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    //session 6

    static final String EmailUr6 = "نرم افزار Huma (جلسه 6 \n" +
            "*بیمه مسئولیت مدنی مالک در قبال اموال \n" +
            "*بیمه مسئولیت حرفه ای مهندسین ناظر و طراح \n" +
            "*بیمه سالهای قبل و در حین ساخت برای مهندسین مجری ذیصلاح)  \n" +
            " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 6  https://files.example/lesson6.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

/*
 * Supplies fixed, ready-to-send text for sessions 60 through 65. Each session has one
 * package-private constant that code in the same package reads directly. Each value is a chain of
 * literal lines joined with + and separated by \n, so it is a compile-time constant expression
 * folded into a single string. The class has no methods and no mutable state, so no call order
 * applies.
 */
// Static final String constants holding long Persian share texts, one per session.
    /**
     * Every text follows one layout. A header names the app and the session number and opens a
     * parenthesis, asterisk-marked topic lines follow, and the parenthesis closes on the last
     * topic line. Four link lines come last, and only the archive link carries the session number,
     * which matches the header number in every constant.
     */
    static final String EmailUr60 = "نرم افزار Huma (جلسه 60 \n" +
            "*شرح مسئولیت نماینده صاحب زمین در قراردادهای مشارکت در ساخت \n" +
            " *لزوم داشتن پروانه فنی و حرفه ای برای تعمیرکاران فنی ساختمان \n" +
            " *شرح مسئولیت نظارت مقیم و مسئولیت مشورت دادن مکتوب به ناظر در ساخت و ساز شهری)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 60  http://files.example/lesson60.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Seven topic lines. The three shared link lines after them are identical in all six
     * constants, so changing one shared address means editing every literal.
     */
    static final String EmailUr61 = "نرم افزار Huma (جلسه 61 \n" +
            "*مسئولیت نظارت عالیه در نظام فنی و اجرایی \n" +
            " *مسئولیت مدیر عامل یک شرکت حتی پس از تعویض آن \n" +
            " *شرح مسئولیت نظام مهندسی و شهرداری در تائیدات نقشه ها \n" +
            " *ممنوعیت اتصال فاضلاب باران به اگوی شهری \n" +
            " *نحوه گزارش ناظر برای ساختمان هایی که بدون اخذ پایانکار اقدام به بهره برداری می کنند \n" +
            " *تبعات انعقاد قرارداد نظارت و طراحی برای شرکت ها با نرخ بیشتر از تعرفه سازمان \n" +
            " *شرح کروکی قضایی مربوط به چاله ها در جاده ها و اتوبان ها که باعث خسارت می گردند)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 61  http://files.example/lesson61.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Unlike the other five constants, the first topic line here begins with a space before its
     * asterisk, so it is indented like the later topic lines.
     */
    static final String EmailUr62 = "نرم افزار Huma (جلسه 62 \n" +
            " *شرح مجدد گزارش در موعد و نظارت مستمر \n" +
            " *شرح قاعده میخ طویله! \n" +
            " *شرح توهم گودرزی! \n" +
            " *چگونگی اصلاح گزارشات خلاف واقع ناظر بطور ناخواسته \n" +
            " *نحوه گزارش نویسی در مواردیکه مالک روی شمشیری های فلزی راه پله طاق ضربی اجرا نماید \n" +
            " *چگونگی اظهار نظر برای تامین نور کافی واحدها در مواردیکه تیغه بندی های داخلی تغییر کرده باشد.)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 62  http://files.example/lesson62.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Three topic lines. Like every constant, the text ends with a space after the last link and
     * has no final line break.
     */
    static final String EmailUr63 = "نرم افزار Huma (جلسه 63 \n" +
            "*شرح مسئولیت مدیریت آپارتمان در پرداخت مطالبات تامین اجتماعی \n" +
            " *مسئولیت مدیریت آپارتمان حتی پس از تعویض آن \n" +
            " *شرح بیمه مسئولیت مدیریت آپارتمان)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 63  http://files.example/lesson63.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Three topic lines, some of which join two subjects with a dash inside a single asterisk
     * line.
     */
    static final String EmailUr64 = "نرم افزار Huma (جلسه 64 \n" +
            "*بیان هماهنگی بین ناظرین سازه و تاسیسات مکانیکی بمنظور مشخص کردن بازشوهای داکت های تاسیساتی در سقف ها \n" +
            " *بازخوانی پرونده در مسئولیت ناظر برق - تاکید به ناظرین مبنی بر کنترل اتصال صحیح بالابرها به سقف ها \n" +
            " *بازخوانی پرونده در مسئولیت صاحب زمین در صورت دخالت در امر ساخت)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 64  http://files.example/lesson64.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

    /**
     * Two topic lines. The first is long and joins two subjects with a dash, yet it stays one line
     * because only \n splits lines.
     */
    static final String EmailUr65 = "نرم افزار Huma (جلسه 65 \n" +
            "*شرح بیمه مسئولیت تمام خطر پیمانکاران - بازخوانی پرونده در اهمیت دستورکار دادن پیمانکاران بالادست به پیمانکاران پائین دست \n" +
            " *بازخوانی پرونده در اهمیت صورتجلسات در زمان احداث پروژه ها)  \n" +
            " وب سایت آقای مهندس سینا پارسا http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 65  http://files.example/lesson65.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://app.example/huma ";

/*
 * Stores the fixed bodies of course-session emails as string constants, one per session, with no
 * methods and no state beyond these fields. Each body has the same layout: a heading line that
 * opens a parenthesis with the session number, asterisk-prefixed topic lines, the closing
 * parenthesis at the end of the last topic, then four link lines. Every field is a static final
 * string built only from literals, so the compiler copies its value into any class that reads it,
 * and edits reach those classes only after they are recompiled.
 */
/**
 * Holds a set of constant string fields, each containing the text of a Huma
 * course-session email.
 */
    /**
     * Session 7 has a single topic line. The session number appears in the field name, the heading
     * and the download line, and all three must change together.
     */
    static final String EmailUr7 = "نرم افزار Huma (جلسه 7 \n" +
            "*نکات تکمیلی بیمه نامه ها و نحوه دادن شروع بکار و نحوه تکمیل فرم گزارش همجواری و شرح مختصری از گزارشات مرحله ای مهندسین ناظر)  \n" +
            " وب سایت آقای مهندس فرهاد نامدار http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 7  http://files.example/d/lesson7.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * Each line after the heading starts with a space and ends with a newline escape. The last
     * link line has no newline, so text appended directly would join onto that line.
     */
    static final String EmailUr66 = "نرم افزار Huma (جلسه 66 \n" +
            "*شرح مسئولیت مهندس ناظر گودبرداری!!! \n" +
            " *بازخوانی یک پرونده در خصوص عدم رعایت ایمنی در استاندارد آتشنشانی \n" +
            " *بیان تفاوت شبکه خودکار باران با سیستم اعلام و اطفا حریق \n" +
            " *اهمیت کنترل ابعاد سرویس بهداشتی و حمام و کنترل اجرای جک معلول برای ناظرین معماری و هماهنگ کننده \n" +
            " *چگونگی طرح شکایت کیفری بر علیه شهرداری در صورت مسدود کردن حق امضا مهندسین ناظر \n" +
            " *چگونگی ثبت نام در (سامانه ثنا) در قوه قضائیه)  \n" +
            " وب سایت آقای مهندس فرهاد نامدار http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 66  http://files.example/d/lesson66.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";


    /**
     * Only the download line differs among the four trailing link lines, so a change to a shared
     * link must be repeated in every constant.
     */
    static final String EmailUr67 = "نرم افزار Huma (جلسه 67 \n" +
            "*بازخوانی یک پرونده در اهمیت دادن دستورکار توسط سرپرست کارگاه به پیمانکاران جزء \n" +
            " *یادآوری نحوه گزارش دادن کنترل عرض راه پله در اسکلت بتنی \n" +
            " *نحوه آزادسازی سهمیه مهندسین ناظر در زمان سفتکاری \n" +
            " *نحوه عملکرد ناظر جهت مسکونی کردن پارکینگ و یا گذاشتن کانال کولر در بالکن توسط مالک)  \n" +
            " وب سایت آقای مهندس فرهاد نامدار http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 67  http://files.example/d/lesson67.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";


    /**
     * The escape in the first topic is a zero-width non-joiner, kept as a Unicode escape rather
     * than an invisible raw character; removing it changes how the adjoining Persian letters join.
     */
    static final String EmailUr68 = "نرم افزار Huma (جلسه 68 \n" +
            "*نحوه گزارش نویسی فونداسیون چنانچه مالک \u200cقصد تکمیل آن را در اجرای سقف ها داشته باشد \n" +
            " *تاکید مجدد کنترل جانمایی بیس پلیت ها قبل از بتن ریزی فونداسیون \n" +
            " *نحوه گزارش دادن ناظر در زمان تعطیلات رسمی \n" +
            " *کنترل توضیحات پروانه ساختمانی مبنی بر آنکه ساختمان دارای (محدودیت ارتفاع) باشد \n" +
            " *پرداخت عوارض تخلفات مترازی مالک ، رافع مسئولیت ناظر برای ندادن گزارش نیست \n" +
            " *نحوه گزارش ناظر در مواردیکه بین نقشه های معماری و سازه مغایرت وجود دارد \n" +
            " *مهندس ناظر الزامی به تائید استحکام و مهر و امضا چک لیست مباحث ۶ و ۱۹ ندارد \n" +
            " *نحوه برخورد مهندس ناظر در مواردیکه به مدت طولانی ، عملیات اجرایی متوقف گردیده یا آنکه قبل از شروع بکار اعتبار پروانه ساختمانی تمام گردیده است.)  \n" +
            " وب سایت آقای مهندس فرهاد نامدار http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 68  http://files.example/d/lesson68.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

    /**
     * A new session needs a new constant with this same layout, including the closing parenthesis
     * before the link lines.
     */
    static final String EmailUr69 = "نرم افزار Huma (جلسه 69 \n" +
            "*نحوه انعقاد قرارداد نظارت \n" +
            " *بیان تاریخ شروع قرارداد نظارت و اخذ وکالتنامه از نماینده مالک \n" +
            " *نحوه تمدید قرارداد نظارت \n" +
            " *بحث روش تعویض ناظر \n" +
            " *بیان آنکه اتمام مدت قرارداد رافع مسئولیت مهندس ناظر نمی باشد \n" +
            " *شرح اهمیت صدور پروانه تعویض ناظر (پیرو پروانه) برای تعویض ناظر)  \n" +
            " وب سایت آقای مهندس فرهاد نامدار http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 69  http://files.example/d/lesson69.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://audio.example/downloads/pack1 و \n" +
            " لینک نرم افزار https://huma.example ";

/*
 * Holds fixed Persian announcement texts, one per lecture session from 70 to 78, each as a
 * package-private string constant that callers read by name. Every text follows one layout: a
 * heading with the session number that opens a parenthesis, one or more topic lines, and a topic
 * line that closes it. Four link lines follow, the first three ending in the Persian word for
 * "and", and the last with no trailing newline. Nothing here computes anything or keeps changing
 * state.
 */
// Announcement texts, one per numbered session.
    /**
     * Topics are the supervising engineer's bank account and the ways to sue an owner for
     * supervision fees. The session number appears in both the heading and the download-link line,
     * so an edit must change both, along with the field name's suffix.
     */
    static final String EmailUr70 =
            "نرم افزار Huma (جلسه 70 \n" +
                    "*بیان آنکه مهندس ناظر نبایستی شماره حساب بانکی خود را به مالک بدهد \n" +
                    " *بیان روش های مختلف شکایت مهندس ناظر از مالک در محاکم قضایی بابت مطالبه حق الزحمه نظارت)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 70  http://files.example/lesson70.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * Unlike the other headings, this one puts the software link before the name, so that link
     * appears twice in this text.
     */
    static final String EmailUr71 =
            "نرم افزار https://huma.example Huma (جلسه 71 \n" +
                    " *شرح اهمیت صورتجلسه فصل مشترک در تعویض ناظر با بازخوانی دو پرونده واقعی)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 71  http://files.example/lesson71.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * This is the longest text, with six topic lines. The first topic line has no leading space,
     * the later ones start with a space and an asterisk, and only the last one carries the closing
     * parenthesis.
     */
    static final String EmailUr72 =
            "نرم افزار Huma (جلسه 72 \n" +
                    "*بیان حق الزحمه مهندس ناظر بابت ایجاد اضافه متراژ \n" +
                    " *بیان پرداخت ۵درصد سهم سازمان از حق الزحمه نظارت \n" +
                    " *بیان حالتی که دو ناظر بدون تعویض ، همزمان نظارت ساختمانی را بر عهده داشته باشند \n" +
                    " *شرایط تعویض ناظر بدون توافق با ناظر قدیم \n" +
                    " *بحث حقوقی در رابطه با رای کمیته داوری مبنی بر تعویض ناظر بدون توافق با ناظر قدیم \n" +
                    " *مسئولیت ناظر پس از محکومیت شورای انتظامی برای نظارت هایی که از قبل دارد)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 72  http://files.example/lesson72.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * Each value is made only of string literals joined with plus, so it is a compile-time
     * constant. Classes that read it keep their own copy and must be rebuilt after an edit.
     */
    static final String EmailUr73 =
            "نرم افزار Huma (جلسه 73 \n" +
                    "بحث انواع تصرف ملک و آپارتمان و شرح تصرف عدوانی و ورود به حرز با بازخوانی ۵ پرونده واقعی)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 73  http://files.example/lesson73.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * Lines end with "\n" alone, so any reader that needs other line endings must convert them
     * itself.
     */
    static final String EmailUr74 =
            "نرم افزار Huma (جلسه 74 \n" +
                    "*شرح روش متداول مبایعه نامه و آسیب شناسی آن و نحوه آموزش نوشتن مبایعه نامه به طریق صحیح و قانونی تا مانع از کلاهبرداری گردد)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 74  http://files.example/lesson74.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * Three topics: how a sale contract is cancelled, the penalty for unmet obligations and the
     * kinds of conditions written into a contract.
     */
    static final String EmailUr75 =
            "نرم افزار Huma (جلسه 75 \n" +
                    "*نحوه انجام فسخ مبایعه نامه \n" +
                    " *شرح وجه التزام ناشی از عدم انجام تعهدات \n" +
                    " *شرح انواع شروط ضمن عقد)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 75  http://files.example/lesson75.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * A single topic, about a seller's fraud in a property or apartment sale contract.
     */
    static final String EmailUr76 =
            "نرم افزار Huma (جلسه 76 \n" +
                    "*شرح آسیب شناسی کلاهبرداری فروشنده در مبایعه نامه ملک یا آپارتمان)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 76  http://files.example/lesson76.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * Covers the kinds of cheques, court action and enforcement on them, and how to draw up a car
     * sale contract.
     */
    static final String EmailUr77 =
            "نرم افزار Huma (جلسه 77 \n" +
                    "*شرح چک کیفری و چک حقوقی و چک امانت و چک تضمین و چک بدون تاریخ و نحوه اقدامات قضایی و اجرائیه گرفتن بر روی آنها \n" +
                    " *آموزش نحوه تنظیم مبایعه نامه اتومبیل)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 77  http://files.example/lesson77.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

    /**
     * The last text ends with a space after the final link, as the others do; trimming it would
     * change every text's exact value.
     */
    static final String EmailUr78 =
            "نرم افزار Huma (جلسه 78 \n" +
                    "*پاسخ به برخی سوالات در زمینه مبایعه نامه و تصرف و چک تضمین \n" +
                    " *شرح مختصری از برات و سفته و نحوه اقدامات قضایی بر روی آنها)  \n" +
                    " وب سایت آقای مهندس بهرام کاوه http://lectures.example و \n" +
                    " لینک دانلود فایل جلسه 78  http://files.example/lesson78.rar و \n" +
                    " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
                    " لینک نرم افزار https://huma.example " ;

/*
 * Holds fixed Persian-language text blocks, one per lesson session, as package-private static
 * final String fields of a class with no methods. Every block uses one layout: a title line naming
 * the software and the session number, then one or more topic lines each starting with an
 * asterisk, all inside a parenthesis that closes after the last topic, then lines pointing to a
 * website, the session's download archive, an audio collection and the software. Because each
 * value is built only from concatenated literals, it is a compile-time constant, so there is no
 * shared mutable state and no call order.
 */
// Static string constants, each holding the text for one session of the Huma software lessons.
     /**
      * Session 86 has four topic lines. Each segment after the first ends in a newline followed by
      * a space, so every line after the first topic starts with a leading space. Any caller that
      * splits or matches lines must allow for that space.
      */
     static final String EmailUr86 = "نرم افزار Huma (جلسه 86 \n"
             + "*ادامه شرح قرارداد مشارکت در ساخت \n "
             + "*مسئولیت های صاحبان زمین در مواقعی که سازنده فاقد مجری ذیصلاح باشد \n "
             + "*بازخوانی یک پرونده واقعی کلاهبرداری در قرارداد مشارکت در ساخت \n "
             + "*تعریف اصطلاحات حقوقی قراردادها)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 86  http://files.example/d/lesson86.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 87 has a single topic, so the topic, the closing parenthesis and the whole link
     * block sit in one segment.
     */
    static final String EmailUr87 = "نرم افزار Huma (جلسه 87 \n"
            + "*شرح نحوه تنظیم قراردادهای مشارکت در ساخت برای املاکی با وقف عام و وقف خاص و بررسی ابعاد حقوقی آنها با بازخوانی یک پرونده واقعی)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 87  http://files.example/d/lesson87.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 88 has two topic lines.
     */
    static final String EmailUr88 = "نرم افزار Huma (جلسه 88 \n"
            + "*شرح مشاعات و اختصاصات و مستغلات و شرح تقسیم نامه رسمی و صورتمجلس تفکیکی \n "
            + "*شرح تفکیک و شرح افراز املاک با بازخوانی دو پرونده واقعی)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 88  http://files.example/d/lesson88.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 89 has one topic. The spacing around its archive link differs from its neighbours,
     * so exact text comparisons between sessions will not line up.
     */
    static final String EmailUr89 = "نرم افزار Huma (جلسه 89 \n"
            + "*شرح قانون پیش فروش آپارتمان ها)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 89 http://files.example/d/lesson89.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * The name sorts here by text order, not by session number. An extra parenthesised line sits
     * between the title and the single topic.
     */
    static final String EmailUr9 = "نرم افزار Huma (جلسه 9 \n"
            + "(بخش دوم) \n "
            + "*نحوه پر کردن فرم گزارش مرحله ای مهندسین ناظر و توضیحات مربوط به آن)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 9  http://files.example/d/lesson9.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 90 has one topic. It cites article numbers in Persian digits, while the title uses
     * ASCII digits.
     */
    static final String EmailUr90 = "نرم افزار Huma (جلسه 90 \n"
            + "*تعریف عقد جایز و عقد لازم و توضیحاتی پیرامون ماده ۴۸ و ۴۶ شرایط عمومی پیمان)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 90   http://files.example/d/lesson90.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 91 has five topic lines, the most of any session here.
     */
    static final String EmailUr91 = "نرم افزار Huma (جلسه 91 \n"
            + "*بیان تشابه حقوق قضایی کشور با احکام فقه اسلامی \n "
            + "*شرح ضمان عاقله در جرایم خطای محض \n "
            + "*شرح تبعات محکومیت مهندسین ناظر بعد از فوت آنها \n "
            + "*محکومیت مهندسین ناظر بدلیل تخلیه صدا دار  بار از تریلی \n "
            + "*شرح توقف اتومبیل در محل های غیر مجاز و آسیب بر آن بدلیل سقوط مصالح)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 91   http://files.example/d/lesson91.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * Session 92 has two topic lines.
     */
    static final String EmailUr92 = "نرم افزار Huma (جلسه 92 \n"
            + "*بازخوانی پرونده های مربوط به حوادث کندن چاه در معابر عمومی و داخل ساختمان \n "
            + "*بررسی آثار و تبعات ورود دزد به کارگاه های ساختمانی و منازل و آسیب دزد !! با بازخوانی ۷ پرونده واقعی)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 92   http://files.example/d/lesson92.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";
    /**
     * The first topic segment starts with a space before its asterisk, unlike every other session.
     */
    static final String EmailUr93 = "نرم افزار Huma (جلسه 93 \n"
            + " *پاسخ به برخی پرسش های اعضای کانال \n "
            + "*شرح قاعده حقوقی : (منشا دینی که هنوز مشخص نشده ، قابل ابراء نیست) با بازخوانی پرونده واقعی)  \n وب سایت آقای مهندس بهراد سپهری http://lessons.example و \n لینک دانلود فایل جلسه 93   http://files.example/d/lesson93.rar  و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://app.example/huma ";

/*
 * Holds ready-made Persian message texts for numbered sessions, one SMS text or one e-mail text
 * per session number. Each field is a static final String built only by joining literals, so it is
 * a compile-time constant: the compiler copies its value into every class that reads it, and those
 * classes must be recompiled after a text changes. The class has no methods or state, so code that
 * sends a message names the field directly. Only sessions 1, 10 and 100–108 (SMS) and 94–99
 * (e-mail) have texts here.
 */
// Static string constants holding the message texts for the numbered sessions, e-mail and SMS.
    /**
     * Every SMS text has the same four-line shape, with lines separated by "\n". The first line is
     * a heading with the session number in parentheses, followed by the session's audio link, the
     * app link and the website link. From one session to the next, only the heading number and the
     * audio link change, so a new session is added by copying a field and changing both of them.
     */
    static final String SMSUr1 = "نرم افزار Huma (جلسه1)\n" +
            " فایل صوتی https://b2n.ir/audio1 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/ ";
    /**
     * Field names carry the session number without padding, so SMSUr10 sits between SMSUr1 and
     * SMSUr100 in source order. Code that picks a field by number must not assume the fields form
     * a continuous run.
     */
    static final String SMSUr10 = "نرم افزار Huma (جلسه10) \n" +
            " فایل صوتی https://b2n.ir/audio10 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /**
     * Sessions 100 to 108 are the one unbroken run of SMS texts. Besides this range, code that
     * maps a number to a field can only rely on 1 and 10.
     */
    static final String SMSUr100 = "نرم افزار Huma (جلسه100) \n" +
            " فایل صوتی https://b2n.ir/audio100 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr101 = "نرم افزار Huma (جلسه101) \n" +
            " فایل صوتی https://b2n.ir/audio101 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr102 = "نرم افزار Huma (جلسه102) \n" +
            " فایل صوتی https://b2n.ir/audio102 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr103 = "نرم افزار Huma (جلسه103) \n" +
            " فایل صوتی https://b2n.ir/audio103 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr104 = "نرم افزار Huma (جلسه104) \n" +
            " فایل صوتی https://b2n.ir/audio104 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr105 = "نرم افزار Huma (جلسه105) \n" +
            " فایل صوتی https://b2n.ir/audio105 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr106 = "نرم افزار Huma (جلسه106) \n" +
            " فایل صوتی https://b2n.ir/audio106 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr107 = "نرم افزار Huma (جلسه107) \n" +
            " فایل صوتی https://b2n.ir/audio107 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /**
     * This is the last SMS text. The e-mail texts that follow use a different layout and a
     * different session range, so SMS and e-mail lookups cannot share one number table.
     */
    static final String SMSUr108 = "نرم افزار Huma (جلسه108) \n" +
            " فایل صوتی https://b2n.ir/audio108 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /*************************** Email ****************************/
    static final String EmailUr94 = "نرم افزار Huma (جلسه 94 \n" +
            "*شرح قواعد حقوقی : سالبه به انتفاء موضوع و ضمان ما لم یجب باطل است با بازخوانی پرونده های واقعی)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 94   http://s9.picofile.com/d/8348776950/6c50ffa0-c8bb-4993-adb3-1aa5a71ab1cf/lesson94.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * E-mail texts are longer than the SMS ones. The heading opens a parenthesis after the session
     * number, and it is closed only at the end of the last starred topic line, so the topics read
     * as part of the heading. After the topics come the website line, a per-session archive
     * download link, a shared audio-pack link and the app link.
     */
    static final String EmailUr95 = "نرم افزار Huma (جلسه 95 \n" +
            "*تعریف سبب و مباشرت و معاونت و مشارکت و آمره بودن در وقوع حوادث ساختمانی \n" +
            " *شرح انواع سبب \n" +
            " *بحث پیرامون آنکه آیا مهندس ناظر بالاخره سبب است یا خیر؟)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 95   http://s8.picofile.com/d/8348777284/35ad88dd-5fe1-4853-8fb4-ca30679c418e/lesson95.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * The number of topic lines varies by session, and here there are four. The four link lines
     * after the topics stay in a fixed order, and among them only the archive link differs per
     * session.
     */
    static final String EmailUr96 = "نرم افزار Huma (جلسه 96 \n" +
            "*شرح قواعد حقوقی (من له الغنم فی علیه الغرم) و (نظریه خطر) و چگونگی تبرئه ناظر به کمک این قواعد در برخی موارد \n" +
            " *شرح اصل ۴۰ قانون اساسی با بازخوانی یک پرونده واقعی \n" +
            " *شرح نظام های حقوقی سیویل لا و کامن لا \n" +
            " *شرح عناصر جرم)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 96   http://s8.picofile.com/d/8348777626/e9c52bde-0a2f-4f65-8b92-55f3938d3e6b/lesson96.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    static final String EmailUr97 = "نرم افزار Huma (جلسه 97 \n" +
            "*شرح حقوق اداری و شرکتی و مسئولیت های پرسنل آنها \n" +
            " *شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در معماری و شعر و موسیقی و جامعه شناسی و ....)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 97   http://s8.picofile.com/d/8348778842/5010fea5-3207-4b8b-b491-8b510bed343b/lesson97.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    static final String EmailUr98 = "نرم افزار Huma (جلسه 98 \n" +
            "*شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در علم حقوق \n" +
            " *حل کردن پرونده های بغرنج حقوق مهندسی در محور Z  با بازخوانی پرونده های واقعی)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 98   http://s9.picofile.com/d/8348778250/be834127-598f-4c4f-a21b-08f9561eb43f/lesson98.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * Session 99 has five topic lines, the most of any e-mail text here. Its closing parenthesis
     * still comes at the end of the last topic line, just before the fixed link lines.
     */
    static final String EmailUr99 = "نرم افزار Huma (جلسه 99 \n" +
            "*پاسخ به برخی سوالات اعضای کانال- مسئولیت ضامن وام گیرنده در بانک \n" +
            " *تفاوت مسئولیت ناظر و بازرس در گزارشات خارج از موعد \n" +
            " *شرح مسئولیت های ناظران چهارگانه در عایق کاری رطوبتی ساختمان \n" +
            " *بازخوانی یک پرونده در اهمیت گزارشات در موعد توسط ناظر \n" +
            " *بازخوانی یک پرونده در محکومیت طراح نقشه های معماری)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 99   http://s8.picofile.com/d/8348779226/886d1ada-5ce2-4f54-91c0-deb6546bc477/lesson99.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";

/*
 * Holds fixed SMS message bodies, one per numbered session, for other code in this package to send
 * or show. Each body joins four Persian text segments into one string: a first line with the app
 * name and the session number in parentheses, then a line for that session's audio file link, then
 * the shared app link, then the shared website. Only the session number and its audio link change
 * from one constant to the next. The class keeps no state and has no methods, so callers read
 * these values directly by field name.
 */
/**
 * Static SMS texts, one per session, each with the session's audio file link,
 * the app link and the website.
 */
       /**
        * All constants share this one declaration, and only sessions 11 to 14 and 109 to 147 have
        * a field, so a caller must name the exact field for a session. No array or map lets a
        * caller look one up by number, and adding a session means adding a field here and a
        * reference to it in the caller. Every value is built only from string literals, so Java
        * treats it as a compile-time constant and copies it into any class that reads it. After
        * editing a text here, recompile those classes as well, or they keep sending the old text.
        * Inside each value, the first three segments end with a newline and the last does not, so
        * every SMS body has exactly four lines and no trailing line break. The second and third
        * lines end with the Persian word for "and" before the newline.
        */
       final static String
            SMSUr11="نرم افزار Huma (جلسه11) \n"+
            " فایل صوتی https://b2n.ir/audio11 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr12="نرم افزار Huma (جلسه12) \n"+
            " فایل صوتی https://b2n.ir/audio12 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr13="نرم افزار Huma (جلسه13) \n"+
            " فایل صوتی https://b2n.ir/audio13 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr14="نرم افزار Huma (جلسه14) \n"+
            " فایل صوتی https://b2n.ir/audio14 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr109 = "نرم افزار Huma (جلسه109) \n" +
            " فایل صوتی https://b2n.ir/audio109 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr110 = "نرم افزار Huma (جلسه110) \n" +
            " فایل صوتی https://b2n.ir/audio110 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr111 = "نرم افزار Huma (جلسه111) \n" +
            " فایل صوتی https://b2n.ir/audio111 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr112 = "نرم افزار Huma (جلسه112) \n" +
            " فایل صوتی https://b2n.ir/audio112 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr113 = "نرم افزار Huma (جلسه113) \n" +
            " فایل صوتی https://b2n.ir/audio113 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr114 = "نرم افزار Huma (جلسه114) \n" +
            " فایل صوتی https://b2n.ir/audio114 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr115 = "نرم افزار Huma (جلسه115) \n" +
            " فایل صوتی https://b2n.ir/audio115 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr116 = "نرم افزار Huma (جلسه116) \n" +
            " فایل صوتی https://b2n.ir/audio116 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr117 = "نرم افزار Huma (جلسه117) \n" +
            " فایل صوتی https://b2n.ir/audio117 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr118 = "نرم افزار Huma (جلسه118) \n" +
            " فایل صوتی https://b2n.ir/audio118 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr119 = "نرم افزار Huma (جلسه119) \n" +
            " فایل صوتی https://b2n.ir/audio119 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr120 = "نرم افزار Huma (جلسه120) \n" +
                    " فایل صوتی https://b2n.ir/audio120 و \n" +
                    " لینک اپ https://b2n.ir/huma و \n" +
                    " وب سایت https://www.site.example/",

            SMSUr121 = "نرم افزار Huma (جلسه121) \n" +
            " فایل صوتی https://b2n.ir/audio121 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr122 = "نرم افزار Huma (جلسه122) \n" +
            " فایل صوتی https://b2n.ir/audio122 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr123 = "نرم افزار Huma (جلسه123) \n" +
            " فایل صوتی https://b2n.ir/audio123 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr124 = "نرم افزار Huma (جلسه124) \n" +
            " فایل صوتی https://b2n.ir/audio124 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr125 = "نرم افزار Huma (جلسه125) \n" +
            " فایل صوتی https://b2n.ir/audio125 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr126 = "نرم افزار Huma (جلسه126) \n" +
            " فایل صوتی https://b2n.ir/audio126 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr127 = "نرم افزار Huma (جلسه127) \n" +
            " فایل صوتی https://b2n.ir/audio127 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr128 = "نرم افزار Huma (جلسه128) \n" +
            " فایل صوتی https://b2n.ir/audio128 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr129 = "نرم افزار Huma (جلسه129) \n" +
            " فایل صوتی https://b2n.ir/audio129 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr130 = "نرم افزار Huma (جلسه130 )\n" +
            " فایل صوتی https://b2n.ir/audio130 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr131 = "نرم افزار Huma (جلسه131) \n" +
            " فایل صوتی https://b2n.ir/audio131 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr132 = "نرم افزار Huma (جلسه132) \n" +
            " فایل صوتی https://b2n.ir/audio132 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr133 = "نرم افزار Huma (جلسه133) \n" +
            " فایل صوتی https://b2n.ir/audio133 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr134 = "نرم افزار Huma (جلسه134) \n" +
            " فایل صوتی https://b2n.ir/audio134 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr135 = "نرم افزار Huma (جلسه135) \n" +
            " فایل صوتی https://b2n.ir/audio135 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr136 = "نرم افزار Huma (جلسه136) \n" +
            " فایل صوتی https://b2n.ir/audio136 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr137 = "نرم افزار Huma (جلسه137) \n" +
            " فایل صوتی https://b2n.ir/audio137 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr138 = "نرم افزار Huma (جلسه138) \n" +
            " فایل صوتی https://b2n.ir/audio138 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr139 = "نرم افزار Huma (جلسه139) \n" +
            " فایل صوتی https://b2n.ir/audio139 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr140 = "نرم افزار Huma (جلسه140) \n" +
            " فایل صوتی https://b2n.ir/audio140 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr141 = "نرم افزار Huma (جلسه141) \n" +
            " فایل صوتی https://b2n.ir/audio141 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr142 = "نرم افزار Huma (جلسه142) \n" +
            " فایل صوتی https://b2n.ir/audio142 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr143 = "نرم افزار Huma (جلسه143) \n" +
            " فایل صوتی https://b2n.ir/audio143 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr144 = "نرم افزار Huma (جلسه144) \n" +
            " فایل صوتی https://b2n.ir/audio144 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr145 = "نرم افزار Huma (جلسه145) \n" +
            " فایل صوتی https://b2n.ir/audio145 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr146 = "نرم افزار Huma (جلسه146) \n" +
            " فایل صوتی https://b2n.ir/audio146 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr147 = "نرم افزار Huma (جلسه147) \n" +
            " فایل صوتی https://b2n.ir/audio147 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/";

/*
 * Holds a fixed set of ready-made Persian message texts, one for each numbered session, as string
 * constants in a package-private holder class. Every text has the same four-line shape. The first
 * line is a heading with the session number in parentheses, the second points to that session's
 * audio file, the third gives the app link and the fourth the website. Nothing here builds or
 * selects a text, so code in the same package reads the field it wants directly by name. There is
 * no mutable state and no call order to respect.
 */
/**
 * The class has no methods and needs no instances, because every member is static. Each field is
 * static final and initialised from a literal, so Java treats it as a compile-time constant and
 * copies its value into every class that reads it. After editing a text, those classes must be
 * recompiled as well, or they keep the old wording.
 */
	// متن پیامک معرفی نرم افزار برای هر جلسه
	static final String SMSUr2 = "نرم افزار Huma (جلسه2)\n فایل صوتی https://b2n.ir/audio2 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Each entry repeats the pattern of the first one. The session number appears twice, once in
	 * the parenthesised heading and once at the end of the audio link path. An added or edited
	 * entry must therefore change both places; for session 3, the heading reads جلسه3 and the
	 * audio link ends in 3. The app and website lines are identical across all entries, so
	 * changing either one means editing every constant.
	 */
	static final String SMSUr3 = "نرم افزار Huma (جلسه3)\n فایل صوتی https://b2n.ir/audio3 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr4 = "نرم افزار Huma (جلسه4)\n فایل صوتی https://b2n.ir/audio4 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Unlike entries 2 to 4, this entry and all later ones put a space before the first line
	 * break. This one also has two spaces after that break, so the texts are not byte-for-byte
	 * uniform apart from their numbers.
	 */
	static final String SMSUr5 = "نرم افزار Huma (جلسه5) \n  فایل صوتی https://b2n.ir/audio5 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Numbering jumps here from 5 to 15, with no fields for sessions 6 to 14. Each session is a
	 * separate field rather than an array slot, so nothing here maps a number to its text. Code
	 * that chooses a message by session number must name the field itself and decide what to do
	 * for numbers that have no entry.
	 */
	static final String SMSUr15 = "نرم افزار Huma (جلسه15) \n فایل صوتی https://b2n.ir/audio15 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr16 = "نرم افزار Huma (جلسه16) \n فایل صوتی https://b2n.ir/audio16 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr17 = "نرم افزار Huma (جلسه17) \n فایل صوتی https://b2n.ir/audio17 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr18 = "نرم افزار Huma (جلسه18) \n فایل صوتی https://b2n.ir/audio18 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr19 = "نرم افزار Huma (جلسه19) \n فایل صوتی https://b2n.ir/audio19 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr20 = "نرم افزار Huma (جلسه20) \n فایل صوتی https://b2n.ir/audio20 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr21 = "نرم افزار Huma (جلسه21) \n فایل صوتی https://b2n.ir/audio21 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr22 = "نرم افزار Huma (جلسه22) \n فایل صوتی https://b2n.ir/audio22 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr23 = "نرم افزار Huma (جلسه23) \n فایل صوتی https://b2n.ir/audio23 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr24 = "نرم افزار Huma (جلسه24) \n فایل صوتی https://b2n.ir/audio24 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr25 = "نرم افزار Huma (جلسه25) \n فایل صوتی https://b2n.ir/audio25 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr26 = "نرم افزار Huma (جلسه26) \n فایل صوتی https://b2n.ir/audio26 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr27 = "نرم افزار Huma (جلسه27) \n فایل صوتی https://b2n.ir/audio27 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr28 = "نرم افزار Huma (جلسه28) \n فایل صوتی https://b2n.ir/audio28 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr29 = "نرم افزار Huma (جلسه29) \n فایل صوتی https://b2n.ir/audio29 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr30 = "نرم افزار Huma (جلسه30) \n فایل صوتی https://b2n.ir/audio30 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr31 = "نرم افزار Huma (جلسه31) \n فایل صوتی https://b2n.ir/audio31 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr32 = "نرم افزار Huma (جلسه32) \n فایل صوتی https://b2n.ir/audio32 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr33 = "نرم افزار Huma (جلسه33) \n فایل صوتی https://b2n.ir/audio33 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr34 = "نرم افزار Huma (جلسه34) \n فایل صوتی https://b2n.ir/audio34 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr35 = "نرم افزار Huma (جلسه35) \n فایل صوتی https://b2n.ir/audio35 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr36 = "نرم افزار Huma (جلسه36) \n فایل صوتی https://b2n.ir/audio36 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr37 = "نرم افزار Huma (جلسه37) \n فایل صوتی https://b2n.ir/audio37 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr38 = "نرم افزار Huma (جلسه38) \n فایل صوتی https://b2n.ir/audio38 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr39 = "نرم افزار Huma (جلسه39) \n فایل صوتی https://b2n.ir/audio39 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr40 = "نرم افزار Huma (جلسه40) \n فایل صوتی https://b2n.ir/audio40 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr41 = "نرم افزار Huma (جلسه41) \n فایل صوتی https://b2n.ir/audio41 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr42 = "نرم افزار Huma (جلسه42) \n فایل صوتی https://b2n.ir/audio42 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr43 = "نرم افزار Huma (جلسه43) \n فایل صوتی https://b2n.ir/audio43 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr44 = "نرم افزار Huma (جلسه44) \n فایل صوتی https://b2n.ir/audio44 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr45 = "نرم افزار Huma (جلسه45) \n فایل صوتی https://b2n.ir/audio45 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr46 = "نرم افزار Huma (جلسه46) \n فایل صوتی https://b2n.ir/audio46 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr47 = "نرم افزار Huma (جلسه47) \n فایل صوتی https://b2n.ir/audio47 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr48 = "نرم افزار Huma (جلسه48) \n فایل صوتی https://b2n.ir/audio48 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr49 = "نرم افزار Huma (جلسه49) \n فایل صوتی https://b2n.ir/audio49 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr50 = "نرم افزار Huma (جلسه50) \n فایل صوتی https://b2n.ir/audio50 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr51 = "نرم افزار Huma (جلسه51) \n فایل صوتی https://b2n.ir/audio51 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr52 = "نرم افزار Huma (جلسه52) \n فایل صوتی https://b2n.ir/audio52 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Numbering jumps again, from 52 to 148. Nothing checks that the number in a field's name
	 * matches the number inside its text, so the two must be kept in step by hand when copying an
	 * entry.
	 */
	static final String SMSUr148 = "نرم افزار Huma (جلسه148) \n فایل صوتی https://b2n.ir/audio148 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * This is the final entry. There is no list or loop that generates these texts, so a new
	 * session needs another field written out in this same form, with its number in the name, the
	 * heading and the audio link.
	 */
	static final String SMSUr149 = "نرم افزار Huma (جلسه149) \n فایل صوتی https://b2n.ir/audio149 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";

/*
 * Holds a fixed set of ready-made text-message bodies, one per numbered session, as compile-time
 * string constants with package-private access, so only classes in this package can read them.
 * Each body has four parts separated by line breaks: a title naming the session number, an audio
 * link whose path ends with that same number, and then an app link and a website link that are
 * identical across every constant. No method here builds or selects these texts; callers pick a
 * constant by its name.
 */
// Numbered SMS texts, each with a session title, an audio file link,
// an app link and a website link.
   /**
    * These are static final String fields initialized with literals, so the compiler copies their
    * values into any class that reads them. Editing a text therefore requires recompiling those
    * readers, or they keep the old wording. The number in each name must match both the session
    * number in the title and the trailing number of the audio path. For example, SMSUr53 carries
    * 53 in both places, and an edit that changes only one of them would pair a title with the
    * wrong link.
    */
   static final String SMSUr53 = "نرم افزار Huma (جلسه53) \n فایل صوتی https://b2n.ir/audio53 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr54 = "نرم افزار Huma (جلسه54) \n فایل صوتی https://b2n.ir/audio54 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr55 = "نرم افزار Huma (جلسه55) \n فایل صوتی https://b2n.ir/audio55 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr56 = "نرم افزار Huma (جلسه56) \n فایل صوتی https://b2n.ir/audio56 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr57 = "نرم افزار Huma (جلسه57) \n فایل صوتی https://b2n.ir/audio57 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr58 = "نرم افزار Huma (جلسه58) \n فایل صوتی https://b2n.ir/audio58 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr59 = "نرم افزار Huma (جلسه59) \n فایل صوتی https://b2n.ir/audio59 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr6 sits between 59 and 60 because the declarations follow text order of the names rather
    * than numeric order, so 6 sorts after 59. Declaration order has no effect on behavior, but
    * following the same order when inserting a new session keeps the list easy to scan.
    */
   static final String SMSUr6 = "نرم افزار Huma (جلسه6) \n فایل صوتی https://b2n.ir/audio6 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr60 = "نرم افزار Huma (جلسه60) \n فایل صوتی https://b2n.ir/audio60 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr61 = "نرم افزار Huma (جلسه61) \n فایل صوتی https://b2n.ir/audio61 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr62 = "نرم افزار Huma (جلسه62) \n فایل صوتی https://b2n.ir/audio62 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr63 = "نرم افزار Huma (جلسه63) \n فایل صوتی https://b2n.ir/audio63 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr64 = "نرم افزار Huma (جلسه64) \n فایل صوتی https://b2n.ir/audio64 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr65 = "نرم افزار Huma (جلسه65) \n فایل صوتی https://b2n.ir/audio65 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr66 = "نرم افزار Huma (جلسه66) \n فایل صوتی https://b2n.ir/audio66 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr67 = "نرم افزار Huma (جلسه67) \n فایل صوتی https://b2n.ir/audio67 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr68 = "نرم افزار Huma (جلسه68) \n فایل صوتی https://b2n.ir/audio68 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr69 = "نرم افزار Huma (جلسه69) \n فایل صوتی https://b2n.ir/audio69 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * In SMSUr7 the title runs straight into the first line break with no space before it, unlike
    * most entries. Any code that compares or splits these texts on a space followed by a line
    * break will treat this one differently. The same holds for SMSUr8 below.
    */
   static final String SMSUr7 = "نرم افزار Huma (جلسه7)\n فایل صوتی https://b2n.ir/audio7 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr70 = "نرم افزار Huma (جلسه70) \n فایل صوتی https://b2n.ir/audio70 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr71 = "نرم افزار Huma (جلسه71) \n فایل صوتی https://b2n.ir/audio71 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr72 = "نرم افزار Huma (جلسه72) \n فایل صوتی https://b2n.ir/audio72 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr73 = "نرم افزار Huma (جلسه73) \n فایل صوتی https://b2n.ir/audio73 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr74 = "نرم افزار Huma (جلسه74) \n فایل صوتی https://b2n.ir/audio74 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr75 = "نرم افزار Huma (جلسه75) \n فایل صوتی https://b2n.ir/audio75 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr76 differs in the other place: its title keeps the space, but the audio segment ends
    * with no space before the second line break. A split on space plus line break would therefore
    * yield three parts here instead of four.
    */
   static final String SMSUr76 = "نرم افزار Huma (جلسه76) \n فایل صوتی https://b2n.ir/audio76 و\n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr77 = "نرم افزار Huma (جلسه77) \n فایل صوتی https://b2n.ir/audio77 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr78 = "نرم افزار Huma (جلسه78) \n فایل صوتی https://b2n.ir/audio78 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr79 = "نرم افزار Huma (جلسه79) \n فایل صوتی https://b2n.ir/audio79 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr8 is the second entry whose title has no space before the line break. Apart from that
    * one character, its layout matches the other entries.
    */
   static final String SMSUr8 = "نرم افزار Huma (جلسه8)\n فایل صوتی https://b2n.ir/audio8 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr80 = "نرم افزار Huma (جلسه80) \n فایل صوتی https://b2n.ir/audio80 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr81 = "نرم افزار Huma (جلسه81) \n فایل صوتی https://b2n.ir/audio81 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr82 = "نرم افزار Huma (جلسه82) \n فایل صوتی https://b2n.ir/audio82 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr83 = "نرم افزار Huma (جلسه83) \n فایل صوتی https://b2n.ir/audio83 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr84 = "نرم افزار Huma (جلسه84) \n فایل صوتی https://b2n.ir/audio84 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr85 = "نرم افزار Huma (جلسه85) \n فایل صوتی https://b2n.ir/audio85 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr86 = "نرم افزار Huma (جلسه86) \n فایل صوتی https://b2n.ir/audio86 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr87 = "نرم افزار Huma (جلسه87) \n فایل صوتی https://b2n.ir/audio87 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr88 = "نرم افزار Huma (جلسه88) \n فایل صوتی https://b2n.ir/audio88 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr89 = "نرم افزار Huma (جلسه89) \n فایل صوتی https://b2n.ir/audio89 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr9 comes after SMSUr89 and before SMSUr90 for the same text-order reason as SMSUr6, and
    * it keeps the usual spacing.
    */
   static final String SMSUr9 = "نرم افزار Huma (جلسه9) \n فایل صوتی https://b2n.ir/audio9 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr90 = "نرم افزار Huma (جلسه90) \n فایل صوتی https://b2n.ir/audio90 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr91 = "نرم افزار Huma (جلسه91) \n فایل صوتی https://b2n.ir/audio91 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr92 is the highest session here. The constants cover only sessions 6 to 9 and 53 to 92,
    * and nothing in this class maps a number to a text, so a session number outside those ranges
    * has no entry. Adding one means declaring a new constant with the number set consistently in
    * its name, title and audio path.
    */
   static final String SMSUr92 = "نرم افزار Huma (جلسه92) \n فایل صوتی https://b2n.ir/audio92 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";

/*
 * Holds fixed text and address values for numbered lessons as package-private compile-time
 * constants, with no methods and no state that changes. There are three groups: share messages for
 * lessons 93 to 99, audio download addresses for some lessons (with a second mirror address where
 * one exists), and archive addresses for lessons 1 to 149. Every value is a string literal in a
 * static final field, so the Java compiler copies it into any class in the package that reads it.
 * After a value is edited, those readers must be recompiled too, or they keep the old text.
 * Nothing here checks that a link works or that the number in a name matches the number in its
 * address.
 */
// Static string constants with the message texts and download addresses for the Huma lessons.
    // Share texts for a lesson: audio file link, app link and web site
    final static String SMSUr93 = "نرم افزار Huma (جلسه93) \n فایل صوتی https://links.example/audio93 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * This message has the same shape as the lesson 93 text. The lesson number appears twice, once
     * in the title in parentheses and once at the end of the audio link, so both must change
     * together. The app link and the web site address are identical in all seven messages.
     */
    final static String SMSUr94 = "نرم افزار Huma (جلسه94) \n فایل صوتی https://links.example/audio94 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * The three \n breaks split each message into four lines: title, audio link, app link and web
     * site. The single-letter word just before the second and third breaks ends those lines.
     */
    final static String SMSUr95 = "نرم افزار Huma (جلسه95) \n فایل صوتی https://links.example/audio95 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * There are spaces on both sides of each \n, so every line after the first starts with a
     * space. Any code that trims, splits or compares these texts will see that leading space.
     */
    final static String SMSUr96 = "نرم افزار Huma (جلسه96) \n فایل صوتی https://links.example/audio96 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * Right-to-left words are mixed with left-to-right links, so the order a reader sees depends
     * on the bidirectional layout of whatever displays the string. The stored character order is
     * always title, audio, app, site.
     */
    final static String SMSUr97 = "نرم افزار Huma (جلسه97) \n فایل صوتی https://links.example/audio97 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * Only lessons 93 through 99 have a share text in this class. There is no constant for any
     * other lesson number, so a text for lesson 100 would need a new field in this same pattern.
     */
    final static String SMSUr98 = "نرم افزار Huma (جلسه98) \n فایل صوتی https://links.example/audio98 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * This is the last share text. Apart from the title number, the only part that differs between
     * messages is the audioN ending of the first link.
     */
    final static String SMSUr99 = "نرم افزار Huma (جلسه99) \n فایل صوتی https://links.example/audio99 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
//////////////////////////////////////////////// Downloading an mp3 files//////////////////////////////////
    final static String downloadMp3Ur1 = "https://audio-primary.example/files/lessons/class1.mp3";
    /**
     * Primary addresses use https and the path files/lessons/classN.mp3. The lesson 1 address just
     * above has no mirror, and lesson 10 is the first lesson that has one.
     */
    final static String downloadMp3Ur10 = "https://audio-primary.example/files/lessons/class10.mp3";
    /**
     * Mirror addresses carry the _1 suffix, use http on a different host and sit at the root as
     * classN.mp3. The same file name therefore appears under two different paths.
     */
    final static String downloadMp3Ur10_1 = "http://audio-mirror.example/class10.mp3";
    /**
     * The fields are ordered the way text sorts, not by number: 1, 10, 11, then 100 upward.
     * Lessons 2 to 9 and 12 to 99 have no audio constant at all; they are not just placed
     * elsewhere.
     */
    final static String downloadMp3Ur11 = "https://audio-primary.example/files/lessons/class11.mp3";
    /**
     * From lesson 100 through 113, each primary address is followed directly by its _1 mirror. The
     * number must agree in both field names and in both file names.
     */
    final static String downloadMp3Ur100 = "https://audio-primary.example/files/lessons/class100.mp3";
    /**
     * For lesson N, the mirror uses the same file name classN.mp3 as the primary host; only the
     * host and the path before the file differ.
     */
    final static String downloadMp3Ur100_1 = "http://audio-mirror.example/class100.mp3";
    final static String downloadMp3Ur101 = "https://audio-primary.example/files/lessons/class101.mp3";
    final static String downloadMp3Ur101_1 = "http://audio-mirror.example/class101.mp3";
    final static String downloadMp3Ur102 = "https://audio-primary.example/files/lessons/class102.mp3";
    final static String downloadMp3Ur102_1 = "http://audio-mirror.example/class102.mp3";
    final static String downloadMp3Ur103 = "https://audio-primary.example/files/lessons/class103.mp3";
    final static String downloadMp3Ur103_1 = "http://audio-mirror.example/class103.mp3";
    final static String downloadMp3Ur104 = "https://audio-primary.example/files/lessons/class104.mp3";
    final static String downloadMp3Ur104_1 = "http://audio-mirror.example/class104.mp3";
    /**
     * The primary and mirror addresses for a lesson are separate constants, and neither is derived
     * from the other. Moving one host means editing every affected field by hand.
     */
    final static String downloadMp3Ur105 = "https://audio-primary.example/files/lessons/class105.mp3";
    final static String downloadMp3Ur105_1 = "http://audio-mirror.example/class105.mp3";
    final static String downloadMp3Ur106 = "https://audio-primary.example/files/lessons/class106.mp3";
    final static String downloadMp3Ur106_1 = "http://audio-mirror.example/class106.mp3";
    final static String downloadMp3Ur107 = "https://audio-primary.example/files/lessons/class107.mp3";
    final static String downloadMp3Ur107_1 = "http://audio-mirror.example/class107.mp3";
    final static String downloadMp3Ur108 = "https://audio-primary.example/files/lessons/class108.mp3";
    final static String downloadMp3Ur108_1 = "http://audio-mirror.example/class108.mp3";
    final static String downloadMp3Ur109 = "https://audio-primary.example/files/lessons/class109.mp3";
    final static String downloadMp3Ur109_1 = "http://audio-mirror.example/class109.mp3";
    /**
     * For lesson 110 the primary path is files/lessons/class110.mp3 and the mirror is class110.mp3
     * at the root, the same pair pattern used for every lesson from 100 on.
     */
    final static String downloadMp3Ur110 = "https://audio-primary.example/files/lessons/class110.mp3";
    final static String downloadMp3Ur110_1 = "http://audio-mirror.example/class110.mp3";
    final static String downloadMp3Ur111 = "https://audio-primary.example/files/lessons/class111.mp3";
    final static String downloadMp3Ur111_1 = "http://audio-mirror.example/class111.mp3";
    final static String downloadMp3Ur112 = "https://audio-primary.example/files/lessons/class112.mp3";
    final static String downloadMp3Ur112_1 = "http://audio-mirror.example/class112.mp3";
    final static String downloadMp3Ur113 = "https://audio-primary.example/files/lessons/class113.mp3";
    /**
     * This mirror for lesson 113 is the last _1 constant in the class.
     */
    final static String downloadMp3Ur113_1 = "http://audio-mirror.example/class113.mp3";
    /**
     * Lesson 114 is the last audio address. Like lessons 1 and 11, it has no _1 mirror constant.
     */
    final static String downloadMp3Ur114 = "https://audio-primary.example/files/lessons/class114.mp3";

//////////////////////////////////////////////// downloading an zip file//////////////////////////////////
    final static String ZipUrl = "http://archive.example/zips/lesson1.rar";
    /**
     * Archive addresses continue here from lesson 2 to 149 under the names ZipUr2 upward. Lesson 1
     * uses the name ZipUrl, spelled with a letter l, so there is no field called ZipUr1.
     */
    final static String ZipUr2 = "http://archive.example/zips/lesson2.rar";
    /**
     * Every archive link uses http on one host with the path zips/lessonN.rar, so neighbouring
     * addresses differ only in N. Each one points to a .rar file even though the fields are named
     * Zip.
     */
    final static String ZipUr3 = "http://archive.example/zips/lesson3.rar";
    final static String ZipUr4 = "http://archive.example/zips/lesson4.rar";
    final static String ZipUr5 = "http://archive.example/zips/lesson5.rar";
    final static String ZipUr6 = "http://archive.example/zips/lesson6.rar";
    final static String ZipUr7 = "http://archive.example/zips/lesson7.rar";
    final static String ZipUr8 = "http://archive.example/zips/lesson8.rar";
    final static String ZipUr9 = "http://archive.example/zips/lesson9.rar";
    final static String ZipUr10 = "http://archive.example/zips/lesson10.rar";
    final static String ZipUr11 = "http://archive.example/zips/lesson11.rar";
    final static String ZipUr12 = "http://archive.example/zips/lesson12.rar";
    final static String ZipUr13 = "http://archive.example/zips/lesson13.rar";
    final static String ZipUr14 = "http://archive.example/zips/lesson14.rar";
    final static String ZipUr15 = "http://archive.example/zips/lesson15.rar";
    final static String ZipUr16 = "http://archive.example/zips/lesson16.rar";
    final static String ZipUr17 = "http://archive.example/zips/lesson17.rar";
    final static String ZipUr18 = "http://archive.example/zips/lesson18.rar";
    final static String ZipUr19 = "http://archive.example/zips/lesson19.rar";
    final static String ZipUr20 = "http://archive.example/zips/lesson20.rar";
    final static String ZipUr21 = "http://archive.example/zips/lesson21.rar";
    final static String ZipUr22 = "http://archive.example/zips/lesson22.rar";
    final static String ZipUr23 = "http://archive.example/zips/lesson23.rar";
    final static String ZipUr24 = "http://archive.example/zips/lesson24.rar";
    final static String ZipUr25 = "http://archive.example/zips/lesson25.rar";
    final static String ZipUr26 = "http://archive.example/zips/lesson26.rar";
    final static String ZipUr27 = "http://archive.example/zips/lesson27.rar";
    final static String ZipUr28 = "http://archive.example/zips/lesson28.rar";
    final static String ZipUr29 = "http://archive.example/zips/lesson29.rar";
    final static String ZipUr30 = "http://archive.example/zips/lesson30.rar";
    final static String ZipUr31 = "http://archive.example/zips/lesson31.rar";
    final static String ZipUr32 = "http://archive.example/zips/lesson32.rar";
    final static String ZipUr33 = "http://archive.example/zips/lesson33.rar";
    final static String ZipUr34 = "http://archive.example/zips/lesson34.rar";
    final static String ZipUr35 = "http://archive.example/zips/lesson35.rar";
    final static String ZipUr36 = "http://archive.example/zips/lesson36.rar";
    final static String ZipUr37 = "http://archive.example/zips/lesson37.rar";
    final static String ZipUr38 = "http://archive.example/zips/lesson38.rar";
    final static String ZipUr39 = "http://archive.example/zips/lesson39.rar";
    final static String ZipUr40 = "http://archive.example/zips/lesson40.rar";
    final static String ZipUr41 = "http://archive.example/zips/lesson41.rar";
    final static String ZipUr42 = "http://archive.example/zips/lesson42.rar";
    final static String ZipUr43 = "http://archive.example/zips/lesson43.rar";
    final static String ZipUr44 = "http://archive.example/zips/lesson44.rar";
    final static String ZipUr45 = "http://archive.example/zips/lesson45.rar";
    final static String ZipUr46 = "http://archive.example/zips/lesson46.rar";
    final static String ZipUr47 = "http://archive.example/zips/lesson47.rar";
    final static String ZipUr48 = "http://archive.example/zips/lesson48.rar";
    final static String ZipUr49 = "http://archive.example/zips/lesson49.rar";
    /**
     * Numbering runs without gaps from 1 to 149 and has no mirror variants, unlike the audio
     * addresses above.
     */
    final static String ZipUr50 = "http://archive.example/zips/lesson50.rar";
    final static String ZipUr51 = "http://archive.example/zips/lesson51.rar";
    final static String ZipUr52 = "http://archive.example/zips/lesson52.rar";
    final static String ZipUr53 = "http://archive.example/zips/lesson53.rar";
    final static String ZipUr54 = "http://archive.example/zips/lesson54.rar";
    final static String ZipUr55 = "http://archive.example/zips/lesson55.rar";
    final static String ZipUr56 = "http://archive.example/zips/lesson56.rar";
    final static String ZipUr57 = "http://archive.example/zips/lesson57.rar";
    final static String ZipUr58 = "http://archive.example/zips/lesson58.rar";
    final static String ZipUr59 = "http://archive.example/zips/lesson59.rar";
    final static String ZipUr60 = "http://archive.example/zips/lesson60.rar";
    final static String ZipUr61 = "http://archive.example/zips/lesson61.rar";
    final static String ZipUr62 = "http://archive.example/zips/lesson62.rar";
    final static String ZipUr63 = "http://archive.example/zips/lesson63.rar";
    final static String ZipUr64 = "http://archive.example/zips/lesson64.rar";
    final static String ZipUr65 = "http://archive.example/zips/lesson65.rar";
    final static String ZipUr66 = "http://archive.example/zips/lesson66.rar";
    final static String ZipUr67 = "http://archive.example/zips/lesson67.rar";
    final static String ZipUr68 = "http://archive.example/zips/lesson68.rar";
    final static String ZipUr69 = "http://archive.example/zips/lesson69.rar";
    final static String ZipUr70 = "http://archive.example/zips/lesson70.rar";
    final static String ZipUr71 = "http://archive.example/zips/lesson71.rar";
    final static String ZipUr72 = "http://archive.example/zips/lesson72.rar";
    final static String ZipUr73 = "http://archive.example/zips/lesson73.rar";
    final static String ZipUr74 = "http://archive.example/zips/lesson74.rar";
    final static String ZipUr75 = "http://archive.example/zips/lesson75.rar";
    final static String ZipUr76 = "http://archive.example/zips/lesson76.rar";
    final static String ZipUr77 = "http://archive.example/zips/lesson77.rar";
    final static String ZipUr78 = "http://archive.example/zips/lesson78.rar";
    final static String ZipUr79 = "http://archive.example/zips/lesson79.rar";
    final static String ZipUr80 = "http://archive.example/zips/lesson80.rar";
    final static String ZipUr81 = "http://archive.example/zips/lesson81.rar";
    final static String ZipUr82 = "http://archive.example/zips/lesson82.rar";
    final static String ZipUr83 = "http://archive.example/zips/lesson83.rar";
    final static String ZipUr84 = "http://archive.example/zips/lesson84.rar";
    final static String ZipUr85 = "http://archive.example/zips/lesson85.rar";
    final static String ZipUr86 = "http://archive.example/zips/lesson86.rar";
    final static String ZipUr87 = "http://archive.example/zips/lesson87.rar";
    final static String ZipUr88 = "http://archive.example/zips/lesson88.rar";
    final static String ZipUr89 = "http://archive.example/zips/lesson89.rar";
    final static String ZipUr90 = "http://archive.example/zips/lesson90.rar";
    final static String ZipUr91 = "http://archive.example/zips/lesson91.rar";
    final static String ZipUr92 = "http://archive.example/zips/lesson92.rar";
    /**
     * The archives for lessons 93 to 99 sit beside the share texts for the same lessons. Those
     * texts carry only the audio, app and site links, not this archive address.
     */
    final static String ZipUr93 = "http://archive.example/zips/lesson93.rar";
    final static String ZipUr94 = "http://archive.example/zips/lesson94.rar";
    final static String ZipUr95 = "http://archive.example/zips/lesson95.rar";
    final static String ZipUr96 = "http://archive.example/zips/lesson96.rar";
    final static String ZipUr97 = "http://archive.example/zips/lesson97.rar";
    final static String ZipUr98 = "http://archive.example/zips/lesson98.rar";
    final static String ZipUr99 = "http://archive.example/zips/lesson99.rar";
    /**
     * From here on N has three digits. The pattern is unchanged and neither the field name nor the
     * file name is padded with zeros, so lesson 100 follows lesson 99 directly.
     */
    final static String ZipUr100 = "http://archive.example/zips/lesson100.rar";
    final static String ZipUr101 = "http://archive.example/zips/lesson101.rar";
    final static String ZipUr102 = "http://archive.example/zips/lesson102.rar";
    final static String ZipUr103 = "http://archive.example/zips/lesson103.rar";
    final static String ZipUr104 = "http://archive.example/zips/lesson104.rar";
    final static String ZipUr105 = "http://archive.example/zips/lesson105.rar";
    final static String ZipUr106 = "http://archive.example/zips/lesson106.rar";
    final static String ZipUr107 = "http://archive.example/zips/lesson107.rar";
    final static String ZipUr108 = "http://archive.example/zips/lesson108.rar";
    final static String ZipUr109 = "http://archive.example/zips/lesson109.rar";
    final static String ZipUr110 = "http://archive.example/zips/lesson110.rar";
    final static String ZipUr111 = "http://archive.example/zips/lesson111.rar";
    final static String ZipUr112 = "http://archive.example/zips/lesson112.rar";
    final static String ZipUr113 = "http://archive.example/zips/lesson113.rar";
    final static String ZipUr114 = "http://archive.example/zips/lesson114.rar";
    final static String ZipUr115 = "http://archive.example/zips/lesson115.rar";
    final static String ZipUr116 = "http://archive.example/zips/lesson116.rar";
    final static String ZipUr117 = "http://archive.example/zips/lesson117.rar";
    final static String ZipUr118 = "http://archive.example/zips/lesson118.rar";
    final static String ZipUr119 = "http://archive.example/zips/lesson119.rar";
    final static String ZipUr120 = "http://archive.example/zips/lesson120.rar";
    final static String ZipUr121 = "http://archive.example/zips/lesson121.rar";
    final static String ZipUr122 = "http://archive.example/zips/lesson122.rar";
    final static String ZipUr123 = "http://archive.example/zips/lesson123.rar";
    final static String ZipUr124 = "http://archive.example/zips/lesson124.rar";
    final static String ZipUr125 = "http://archive.example/zips/lesson125.rar";
    final static String ZipUr126 = "http://archive.example/zips/lesson126.rar";
    final static String ZipUr127 = "http://archive.example/zips/lesson127.rar";
    final static String ZipUr128 = "http://archive.example/zips/lesson128.rar";
    final static String ZipUr129 = "http://archive.example/zips/lesson129.rar";
    final static String ZipUr130 = "http://archive.example/zips/lesson130.rar";
    final static String ZipUr131 = "http://archive.example/zips/lesson131.rar";
    final static String ZipUr132 = "http://archive.example/zips/lesson132.rar";
    final static String ZipUr133 = "http://archive.example/zips/lesson133.rar";
    final static String ZipUr134 = "http://archive.example/zips/lesson134.rar";
    final static String ZipUr135 = "http://archive.example/zips/lesson135.rar";
    final static String ZipUr136 = "http://archive.example/zips/lesson136.rar";
    final static String ZipUr137 = "http://archive.example/zips/lesson137.rar";
    final static String ZipUr138 = "http://archive.example/zips/lesson138.rar";
    final static String ZipUr139 = "http://archive.example/zips/lesson139.rar";
    final static String ZipUr140 = "http://archive.example/zips/lesson140.rar";
    final static String ZipUr141 = "http://archive.example/zips/lesson141.rar";
    final static String ZipUr142 = "http://archive.example/zips/lesson142.rar";
    final static String ZipUr143 = "http://archive.example/zips/lesson143.rar";
    final static String ZipUr144 = "http://archive.example/zips/lesson144.rar";
    final static String ZipUr145 = "http://archive.example/zips/lesson145.rar";
    final static String ZipUr146 = "http://archive.example/zips/lesson146.rar";
    final static String ZipUr147 = "http://archive.example/zips/lesson147.rar";
    final static String ZipUr148 = "http://archive.example/zips/lesson148.rar";
    /**
     * This is the last archive address; no lesson above 149 has an archive constant.
     */
    final static String ZipUr149 = "http://archive.example/zips/lesson149.rar";

/*
 * Keeps a fixed table of download addresses for numbered audio files, with one string constant per
 * number and per host. Nothing here computes, checks or fetches anything: code elsewhere in the
 * same package names a field and passes its string on. The first group points at one host over
 * https and uses names of the form downloadMp3UrN. The second group points at another host over
 * plain http and uses names of the form downloadMp3UrN_1. In both groups the N in the field name
 * always matches the N in the classN.mp3 file name of the address.
 */
/**
 * Static string constants that hold download addresses for audio class files, in two mirror
 * forms per file.
 */
    /**
     * The first block starts here. For N = 115, the address ends in class115.mp3, and every field
     * in the block follows that pattern. The block holds N from 2 to 7, from 12 to 76 and from 115
     * to 149. It has no field for 1, for 8 to 11 or for 77 to 114. Each number is a separate
     * field, not a key in a map, so code that names a missing number fails to compile. It does not
     * get null or an empty string at run time.
     */
    static final String downloadMp3Ur115 = "https://audio-files.example/class115.mp3";
    static final String downloadMp3Ur116 = "https://audio-files.example/class116.mp3";
    static final String downloadMp3Ur117 = "https://audio-files.example/class117.mp3";
    static final String downloadMp3Ur118 = "https://audio-files.example/class118.mp3";
    static final String downloadMp3Ur119 = "https://audio-files.example/class119.mp3";
    /**
     * The fields are ordered by reading N as text, not as a number. 119 comes before 12 because
     * their second characters, 1 and 2, decide the order. 12 comes before 120 because 12 is a
     * prefix of 120 and the shorter text sorts first. To find a field by eye, follow that text
     * order rather than counting upward.
     */
    static final String downloadMp3Ur12 = "https://audio-files.example/class12.mp3";
    static final String downloadMp3Ur120 = "https://audio-files.example/class120.mp3";
    static final String downloadMp3Ur121 = "https://audio-files.example/class121.mp3";
    static final String downloadMp3Ur122 = "https://audio-files.example/class122.mp3";
    static final String downloadMp3Ur123 = "https://audio-files.example/class123.mp3";
    static final String downloadMp3Ur124 = "https://audio-files.example/class124.mp3";
    static final String downloadMp3Ur125 = "https://audio-files.example/class125.mp3";
    static final String downloadMp3Ur126 = "https://audio-files.example/class126.mp3";
    static final String downloadMp3Ur127 = "https://audio-files.example/class127.mp3";
    static final String downloadMp3Ur128 = "https://audio-files.example/class128.mp3";
    static final String downloadMp3Ur129 = "https://audio-files.example/class129.mp3";
    /**
     * 13 follows 129 for the same reason that 12 follows 119. The same pattern repeats for 14
     * after 139 and for 15 after 149, where the three-digit run ends and the two-digit run
     * continues.
     */
    static final String downloadMp3Ur13 = "https://audio-files.example/class13.mp3";
    static final String downloadMp3Ur130 = "https://audio-files.example/class130.mp3";
    static final String downloadMp3Ur131 = "https://audio-files.example/class131.mp3";
    static final String downloadMp3Ur132 = "https://audio-files.example/class132.mp3";
    static final String downloadMp3Ur133 = "https://audio-files.example/class133.mp3";
    static final String downloadMp3Ur134 = "https://audio-files.example/class134.mp3";
    static final String downloadMp3Ur135 = "https://audio-files.example/class135.mp3";
    static final String downloadMp3Ur136 = "https://audio-files.example/class136.mp3";
    static final String downloadMp3Ur137 = "https://audio-files.example/class137.mp3";
    static final String downloadMp3Ur138 = "https://audio-files.example/class138.mp3";
    static final String downloadMp3Ur139 = "https://audio-files.example/class139.mp3";
    static final String downloadMp3Ur14 = "https://audio-files.example/class14.mp3";
    static final String downloadMp3Ur140 = "https://audio-files.example/class140.mp3";
    static final String downloadMp3Ur141 = "https://audio-files.example/class141.mp3";
    static final String downloadMp3Ur142 = "https://audio-files.example/class142.mp3";
    static final String downloadMp3Ur143 = "https://audio-files.example/class143.mp3";
    static final String downloadMp3Ur144 = "https://audio-files.example/class144.mp3";
    static final String downloadMp3Ur145 = "https://audio-files.example/class145.mp3";
    static final String downloadMp3Ur146 = "https://audio-files.example/class146.mp3";
    static final String downloadMp3Ur147 = "https://audio-files.example/class147.mp3";
    static final String downloadMp3Ur148 = "https://audio-files.example/class148.mp3";
    static final String downloadMp3Ur149 = "https://audio-files.example/class149.mp3";
    static final String downloadMp3Ur15 = "https://audio-files.example/class15.mp3";
    static final String downloadMp3Ur16 = "https://audio-files.example/class16.mp3";
    static final String downloadMp3Ur17 = "https://audio-files.example/class17.mp3";
    static final String downloadMp3Ur18 = "https://audio-files.example/class18.mp3";
    static final String downloadMp3Ur19 = "https://audio-files.example/class19.mp3";
    /**
     * The single-digit numbers sit among the two-digit ones. 2 comes between 19 and 20, then 3
     * between 29 and 30, and so on up to 7 between 69 and 70. A one-character text sorts before
     * any longer text that begins with it.
     */
    static final String downloadMp3Ur2 = "https://audio-files.example/class2.mp3";
    static final String downloadMp3Ur20 = "https://audio-files.example/class20.mp3";
    static final String downloadMp3Ur21 = "https://audio-files.example/class21.mp3";
    static final String downloadMp3Ur22 = "https://audio-files.example/class22.mp3";
    static final String downloadMp3Ur23 = "https://audio-files.example/class23.mp3";
    static final String downloadMp3Ur24 = "https://audio-files.example/class24.mp3";
    static final String downloadMp3Ur25 = "https://audio-files.example/class25.mp3";
    static final String downloadMp3Ur26 = "https://audio-files.example/class26.mp3";
    static final String downloadMp3Ur27 = "https://audio-files.example/class27.mp3";
    static final String downloadMp3Ur28 = "https://audio-files.example/class28.mp3";
    static final String downloadMp3Ur29 = "https://audio-files.example/class29.mp3";
    static final String downloadMp3Ur3 = "https://audio-files.example/class3.mp3";
    static final String downloadMp3Ur30 = "https://audio-files.example/class30.mp3";
    static final String downloadMp3Ur31 = "https://audio-files.example/class31.mp3";
    static final String downloadMp3Ur32 = "https://audio-files.example/class32.mp3";
    static final String downloadMp3Ur33 = "https://audio-files.example/class33.mp3";
    static final String downloadMp3Ur34 = "https://audio-files.example/class34.mp3";
    static final String downloadMp3Ur35 = "https://audio-files.example/class35.mp3";
    static final String downloadMp3Ur36 = "https://audio-files.example/class36.mp3";
    static final String downloadMp3Ur37 = "https://audio-files.example/class37.mp3";
    static final String downloadMp3Ur38 = "https://audio-files.example/class38.mp3";
    static final String downloadMp3Ur39 = "https://audio-files.example/class39.mp3";
    /**
     * Every field here is static final and is set from a string literal, so each value is a
     * compile-time constant. The Java compiler copies such constants into every class that reads
     * them. If you change an address here, any reading class built against the old value keeps
     * that value until it is recompiled.
     */
    static final String downloadMp3Ur4 = "https://audio-files.example/class4.mp3";
    static final String downloadMp3Ur40 = "https://audio-files.example/class40.mp3";
    static final String downloadMp3Ur41 = "https://audio-files.example/class41.mp3";
    static final String downloadMp3Ur42 = "https://audio-files.example/class42.mp3";
    static final String downloadMp3Ur43 = "https://audio-files.example/class43.mp3";
    static final String downloadMp3Ur44 = "https://audio-files.example/class44.mp3";
    static final String downloadMp3Ur45 = "https://audio-files.example/class45.mp3";
    static final String downloadMp3Ur46 = "https://audio-files.example/class46.mp3";
    static final String downloadMp3Ur47 = "https://audio-files.example/class47.mp3";
    static final String downloadMp3Ur48 = "https://audio-files.example/class48.mp3";
    static final String downloadMp3Ur49 = "https://audio-files.example/class49.mp3";
    static final String downloadMp3Ur5 = "https://audio-files.example/class5.mp3";
    static final String downloadMp3Ur50 = "https://audio-files.example/class50.mp3";
    static final String downloadMp3Ur51 = "https://audio-files.example/class51.mp3";
    static final String downloadMp3Ur52 = "https://audio-files.example/class52.mp3";
    static final String downloadMp3Ur53 = "https://audio-files.example/class53.mp3";
    static final String downloadMp3Ur54 = "https://audio-files.example/class54.mp3";
    static final String downloadMp3Ur55 = "https://audio-files.example/class55.mp3";
    static final String downloadMp3Ur56 = "https://audio-files.example/class56.mp3";
    static final String downloadMp3Ur57 = "https://audio-files.example/class57.mp3";
    static final String downloadMp3Ur58 = "https://audio-files.example/class58.mp3";
    static final String downloadMp3Ur59 = "https://audio-files.example/class59.mp3";
    static final String downloadMp3Ur6 = "https://audio-files.example/class6.mp3";
    static final String downloadMp3Ur60 = "https://audio-files.example/class60.mp3";
    static final String downloadMp3Ur61 = "https://audio-files.example/class61.mp3";
    static final String downloadMp3Ur62 = "https://audio-files.example/class62.mp3";
    static final String downloadMp3Ur63 = "https://audio-files.example/class63.mp3";
    static final String downloadMp3Ur64 = "https://audio-files.example/class64.mp3";
    static final String downloadMp3Ur65 = "https://audio-files.example/class65.mp3";
    static final String downloadMp3Ur66 = "https://audio-files.example/class66.mp3";
    static final String downloadMp3Ur67 = "https://audio-files.example/class67.mp3";
    static final String downloadMp3Ur68 = "https://audio-files.example/class68.mp3";
    static final String downloadMp3Ur69 = "https://audio-files.example/class69.mp3";
    /**
     * 7 has a field only in this block. The second block goes from 6_1 straight to 60_1 and never
     * defines downloadMp3Ur7_1. Code that needs both host forms of file 7 has only this one to
     * use.
     */
    static final String downloadMp3Ur7 = "https://audio-files.example/class7.mp3";
    static final String downloadMp3Ur70 = "https://audio-files.example/class70.mp3";
    static final String downloadMp3Ur71 = "https://audio-files.example/class71.mp3";
    static final String downloadMp3Ur72 = "https://audio-files.example/class72.mp3";
    static final String downloadMp3Ur73 = "https://audio-files.example/class73.mp3";
    static final String downloadMp3Ur74 = "https://audio-files.example/class74.mp3";
    static final String downloadMp3Ur75 = "https://audio-files.example/class75.mp3";
    /**
     * 76 closes the first block, and it too has no _1 counterpart, because the second block's
     * middle run ends at 75. The class is package-private, so only code in
     * ir.quareto.engineering.huma can read any of these fields.
     */
    static final String downloadMp3Ur76 = "https://audio-files.example/class76.mp3";

    /**
     * The second block starts here. Each field repeats a number N with the suffix _1 and uses the
     * same classN.mp3 file name as the first block, so downloadMp3Ur115 and downloadMp3Ur115_1
     * name the same file on two hosts. This block covers N from 2 to 6, from 11 to 75 and from 114
     * to 149. It starts at 114, which the first block does not define.
     */
    static final String downloadMp3Ur114_1 = "http://audio-mirror.example/class114.mp3";
    static final String downloadMp3Ur115_1 = "http://audio-mirror.example/class115.mp3";
    static final String downloadMp3Ur116_1 = "http://audio-mirror.example/class116.mp3";
    static final String downloadMp3Ur117_1 = "http://audio-mirror.example/class117.mp3";
    static final String downloadMp3Ur118_1 = "http://audio-mirror.example/class118.mp3";
    static final String downloadMp3Ur119_1 = "http://audio-mirror.example/class119.mp3";
    /**
     * In this block, 11_1 sits after 119_1 and before 12_1. It does not come ahead of 114_1, where
     * text order on N would put it, since 11 is a prefix of 114. Position alone therefore does not
     * show whether a number is present here, so search for the exact field name instead.
     */
    static final String downloadMp3Ur11_1 = "http://audio-mirror.example/class11.mp3";
    /**
     * 11 and 114 exist only in this block. downloadMp3Ur11_1 and downloadMp3Ur114_1 have no field
     * in the first block to pair with. For N from 12 to 75, both forms exist side by side.
     */
    static final String downloadMp3Ur12_1 = "http://audio-mirror.example/class12.mp3";
    static final String downloadMp3Ur120_1 = "http://audio-mirror.example/class120.mp3";
    static final String downloadMp3Ur121_1 = "http://audio-mirror.example/class121.mp3";
    static final String downloadMp3Ur122_1 = "http://audio-mirror.example/class122.mp3";
    static final String downloadMp3Ur123_1 = "http://audio-mirror.example/class123.mp3";
    static final String downloadMp3Ur124_1 = "http://audio-mirror.example/class124.mp3";
    static final String downloadMp3Ur125_1 = "http://audio-mirror.example/class125.mp3";
    static final String downloadMp3Ur126_1 = "http://audio-mirror.example/class126.mp3";
    static final String downloadMp3Ur127_1 = "http://audio-mirror.example/class127.mp3";
    static final String downloadMp3Ur128_1 = "http://audio-mirror.example/class128.mp3";
    static final String downloadMp3Ur129_1 = "http://audio-mirror.example/class129.mp3";
    static final String downloadMp3Ur13_1 = "http://audio-mirror.example/class13.mp3";
    static final String downloadMp3Ur130_1 = "http://audio-mirror.example/class130.mp3";
    static final String downloadMp3Ur131_1 = "http://audio-mirror.example/class131.mp3";
    static final String downloadMp3Ur132_1 = "http://audio-mirror.example/class132.mp3";
    static final String downloadMp3Ur133_1 = "http://audio-mirror.example/class133.mp3";
    static final String downloadMp3Ur134_1 = "http://audio-mirror.example/class134.mp3";
    static final String downloadMp3Ur135_1 = "http://audio-mirror.example/class135.mp3";
    static final String downloadMp3Ur136_1 = "http://audio-mirror.example/class136.mp3";
    static final String downloadMp3Ur137_1 = "http://audio-mirror.example/class137.mp3";
    static final String downloadMp3Ur138_1 = "http://audio-mirror.example/class138.mp3";
    static final String downloadMp3Ur139_1 = "http://audio-mirror.example/class139.mp3";
    /**
     * From 14_1 onward, the order matches the first block again: three-digit numbers follow their
     * two-digit prefix, so 140_1 through 149_1 come after 14_1. After 149_1, the two-digit run
     * resumes at 15_1.
     */
    static final String downloadMp3Ur14_1 = "http://audio-mirror.example/class14.mp3";
    static final String downloadMp3Ur140_1 = "http://audio-mirror.example/class140.mp3";
    static final String downloadMp3Ur141_1 = "http://audio-mirror.example/class141.mp3";
    static final String downloadMp3Ur142_1 = "http://audio-mirror.example/class142.mp3";
    static final String downloadMp3Ur143_1 = "http://audio-mirror.example/class143.mp3";
    static final String downloadMp3Ur144_1 = "http://audio-mirror.example/class144.mp3";
    static final String downloadMp3Ur145_1 = "http://audio-mirror.example/class145.mp3";
    static final String downloadMp3Ur146_1 = "http://audio-mirror.example/class146.mp3";
    static final String downloadMp3Ur147_1 = "http://audio-mirror.example/class147.mp3";
    static final String downloadMp3Ur148_1 = "http://audio-mirror.example/class148.mp3";
    static final String downloadMp3Ur149_1 = "http://audio-mirror.example/class149.mp3";
    static final String downloadMp3Ur15_1 = "http://audio-mirror.example/class15.mp3";
    static final String downloadMp3Ur16_1 = "http://audio-mirror.example/class16.mp3";
    static final String downloadMp3Ur17_1 = "http://audio-mirror.example/class17.mp3";
    static final String downloadMp3Ur18_1 = "http://audio-mirror.example/class18.mp3";
    static final String downloadMp3Ur19_1 = "http://audio-mirror.example/class19.mp3";
    /**
     * As in the first block, the single-digit entries 2_1 through 6_1 sit among the two-digit
     * ones. For example, 2_1 comes between 19_1 and 20_1, and 3_1 comes between 29_1 and 30_1.
     */
    static final String downloadMp3Ur2_1 = "http://audio-mirror.example/class2.mp3";
    static final String downloadMp3Ur20_1 = "http://audio-mirror.example/class20.mp3";
    static final String downloadMp3Ur21_1 = "http://audio-mirror.example/class21.mp3";
    static final String downloadMp3Ur22_1 = "http://audio-mirror.example/class22.mp3";
    static final String downloadMp3Ur23_1 = "http://audio-mirror.example/class23.mp3";
    static final String downloadMp3Ur24_1 = "http://audio-mirror.example/class24.mp3";
    static final String downloadMp3Ur25_1 = "http://audio-mirror.example/class25.mp3";
    static final String downloadMp3Ur26_1 = "http://audio-mirror.example/class26.mp3";
    static final String downloadMp3Ur27_1 = "http://audio-mirror.example/class27.mp3";
    static final String downloadMp3Ur28_1 = "http://audio-mirror.example/class28.mp3";
    static final String downloadMp3Ur29_1 = "http://audio-mirror.example/class29.mp3";
    static final String downloadMp3Ur3_1 = "http://audio-mirror.example/class3.mp3";
    static final String downloadMp3Ur30_1 = "http://audio-mirror.example/class30.mp3";
    static final String downloadMp3Ur31_1 = "http://audio-mirror.example/class31.mp3";
    static final String downloadMp3Ur32_1 = "http://audio-mirror.example/class32.mp3";
    static final String downloadMp3Ur33_1 = "http://audio-mirror.example/class33.mp3";
    static final String downloadMp3Ur34_1 = "http://audio-mirror.example/class34.mp3";
    static final String downloadMp3Ur35_1 = "http://audio-mirror.example/class35.mp3";
    static final String downloadMp3Ur36_1 = "http://audio-mirror.example/class36.mp3";
    static final String downloadMp3Ur37_1 = "http://audio-mirror.example/class37.mp3";
    static final String downloadMp3Ur38_1 = "http://audio-mirror.example/class38.mp3";
    static final String downloadMp3Ur39_1 = "http://audio-mirror.example/class39.mp3";
    static final String downloadMp3Ur4_1 = "http://audio-mirror.example/class4.mp3";
    static final String downloadMp3Ur40_1 = "http://audio-mirror.example/class40.mp3";
    static final String downloadMp3Ur41_1 = "http://audio-mirror.example/class41.mp3";
    static final String downloadMp3Ur42_1 = "http://audio-mirror.example/class42.mp3";
    static final String downloadMp3Ur43_1 = "http://audio-mirror.example/class43.mp3";
    static final String downloadMp3Ur44_1 = "http://audio-mirror.example/class44.mp3";
    static final String downloadMp3Ur45_1 = "http://audio-mirror.example/class45.mp3";
    static final String downloadMp3Ur46_1 = "http://audio-mirror.example/class46.mp3";
    static final String downloadMp3Ur47_1 = "http://audio-mirror.example/class47.mp3";
    static final String downloadMp3Ur48_1 = "http://audio-mirror.example/class48.mp3";
    static final String downloadMp3Ur49_1 = "http://audio-mirror.example/class49.mp3";
    static final String downloadMp3Ur5_1 = "http://audio-mirror.example/class5.mp3";
    static final String downloadMp3Ur50_1 = "http://audio-mirror.example/class50.mp3";
    static final String downloadMp3Ur51_1 = "http://audio-mirror.example/class51.mp3";
    static final String downloadMp3Ur52_1 = "http://audio-mirror.example/class52.mp3";
    static final String downloadMp3Ur53_1 = "http://audio-mirror.example/class53.mp3";
    static final String downloadMp3Ur54_1 = "http://audio-mirror.example/class54.mp3";
    static final String downloadMp3Ur55_1 = "http://audio-mirror.example/class55.mp3";
    static final String downloadMp3Ur56_1 = "http://audio-mirror.example/class56.mp3";
    static final String downloadMp3Ur57_1 = "http://audio-mirror.example/class57.mp3";
    static final String downloadMp3Ur58_1 = "http://audio-mirror.example/class58.mp3";
    static final String downloadMp3Ur59_1 = "http://audio-mirror.example/class59.mp3";
    /**
     * 6_1 is the last single-digit entry in this block. After 69_1, the list goes straight to
     * 70_1, with no entry for 7 between them.
     */
    static final String downloadMp3Ur6_1 = "http://audio-mirror.example/class6.mp3";
    static final String downloadMp3Ur60_1 = "http://audio-mirror.example/class60.mp3";
    static final String downloadMp3Ur61_1 = "http://audio-mirror.example/class61.mp3";
    static final String downloadMp3Ur62_1 = "http://audio-mirror.example/class62.mp3";
    static final String downloadMp3Ur63_1 = "http://audio-mirror.example/class63.mp3";
    static final String downloadMp3Ur64_1 = "http://audio-mirror.example/class64.mp3";
    static final String downloadMp3Ur65_1 = "http://audio-mirror.example/class65.mp3";
    static final String downloadMp3Ur66_1 = "http://audio-mirror.example/class66.mp3";
    static final String downloadMp3Ur67_1 = "http://audio-mirror.example/class67.mp3";
    static final String downloadMp3Ur68_1 = "http://audio-mirror.example/class68.mp3";
    /**
     * Each string, like every literal in Java, is interned. Two fields with identical text would
     * share one String instance. No two fields here hold equal text, though, because each pairs a
     * distinct host and file name.
     */
    static final String downloadMp3Ur69_1 = "http://audio-mirror.example/class69.mp3";
    static final String downloadMp3Ur70_1 = "http://audio-mirror.example/class70.mp3";
    static final String downloadMp3Ur71_1 = "http://audio-mirror.example/class71.mp3";
    static final String downloadMp3Ur72_1 = "http://audio-mirror.example/class72.mp3";
    static final String downloadMp3Ur73_1 = "http://audio-mirror.example/class73.mp3";
    static final String downloadMp3Ur74_1 = "http://audio-mirror.example/class74.mp3";
    /**
     * 75_1 is the last field. To add a number, write a new static final line in the block for each
     * host it should have, keeping the name and the file name in step, because nothing derives one
     * from the other. A reader that picks a field by number must already know which blocks define
     * that number, since the two blocks cover different sets.
     */
    static final String downloadMp3Ur75_1 = "http://audio-mirror.example/class75.mp3";

/*
 * Holds fixed web addresses as package-private compile-time string constants: two host roots, a
 * profile link, two sets of class audio file addresses and many slide image addresses. The class
 * has no methods and no state besides these constants, so other classes in the package read the
 * fields directly by name, with no setup or call order. Each field is a static final String set
 * from a literal, so the compiler copies its value into every class that uses it, and an edit here
 * takes effect in those classes only after they are recompiled too. Audio constants mostly come in
 * pairs that name the same file on two hosts. Slide constants are grouped by a first number and
 * counted by a second.
 */
// Constant URL strings for downloadable class audio files, web links and slide image addresses.
    /**
     * Like razavi, this holds only a scheme and host with a trailing slash, not a file address, so
     * any path joined to it should not begin with a slash or the result will contain a double
     * slash.
     */
    final static String mainUrl = "http://s5.uploadchi.com/";

    /**
     * A profile page link rather than a media file; unlike the _1 audio group and the slides, it
     * uses https.
     */
    final static String instagram = "https://www.instagram.com/sample.account/";


    /**
     * Fields with the _1 suffix sit on one plain-http host and end in classN.mp3, where N matches
     * the number in the field name, e.g. downloadMp3Ur80_1 ends in class80.mp3. Names in this
     * block do not follow one pattern (downloadMp3Url_1 beside downloadMp3Ur8_1), so callers must
     * use each name exactly as spelled. They are also declared out of numeric order (1, 8, 9, 7),
     * which has no effect on their values.
     */
    final static String downloadMp3Url_1 = "http://audio-mirror.example/class1.mp3";
    final static String downloadMp3Ur8_1 = "http://audio-mirror.example/class8.mp3";
    final static String downloadMp3Ur9_1 = "http://audio-mirror.example/class9.mp3";
    final static String downloadMp3Ur7_1 = "http://audio-mirror.example/class7.mp3";




    /**
     * Fields without the _1 suffix point to an https host under a files/ path. Each of 77 to 99
     * here has a _1 counterpart that ends in the same file name, e.g. downloadMp3Ur85 and
     * downloadMp3Ur85_1 both end in class85.mp3, so the choice of field decides both the host and
     * the scheme of a download.
     */
    final static String downloadMp3Ur77 = "https://audio-files.example/files/class77.mp3";
    final static String downloadMp3Ur78 = "https://audio-files.example/files/class78.mp3";
    final static String downloadMp3Ur79 = "https://audio-files.example/files/class79.mp3";
    final static String downloadMp3Ur80 = "https://audio-files.example/files/class80.mp3";
    final static String downloadMp3Ur81 = "https://audio-files.example/files/class81.mp3";
    final static String downloadMp3Ur82 = "https://audio-files.example/files/class82.mp3";
    final static String downloadMp3Ur83 = "https://audio-files.example/files/class83.mp3";
    final static String downloadMp3Ur84 = "https://audio-files.example/files/class84.mp3";
    final static String downloadMp3Ur85 = "https://audio-files.example/files/class85.mp3";
    final static String downloadMp3Ur86 = "https://audio-files.example/files/class86.mp3";
    final static String downloadMp3Ur87 = "https://audio-files.example/files/class87.mp3";
    final static String downloadMp3Ur88 = "https://audio-files.example/files/class88.mp3";
    final static String downloadMp3Ur89 = "https://audio-files.example/files/class89.mp3";
    final static String downloadMp3Ur90 = "https://audio-files.example/files/class90.mp3";
    final static String downloadMp3Ur91 = "https://audio-files.example/files/class91.mp3";
    final static String downloadMp3Ur92 = "https://audio-files.example/files/class92.mp3";
    final static String downloadMp3Ur93 = "https://audio-files.example/files/class93.mp3";
    final static String downloadMp3Ur94 = "https://audio-files.example/files/class94.mp3";
    final static String downloadMp3Ur95 = "https://audio-files.example/files/class95.mp3";
    final static String downloadMp3Ur96 = "https://audio-files.example/files/class96.mp3";
    final static String downloadMp3Ur97 = "https://audio-files.example/files/class97.mp3";
    final static String downloadMp3Ur98 = "https://audio-files.example/files/class98.mp3";
    final static String downloadMp3Ur99 = "https://audio-files.example/files/class99.mp3";
    /**
     * downloadMp3Ur8 and downloadMp3Ur9 sit after 99 but belong to the https group; their
     * plain-http counterparts are downloadMp3Ur8_1 and downloadMp3Ur9_1 near the top. Order of
     * declaration does not matter, since each constant is set from its own literal and none refers
     * to another.
     */
    final static String downloadMp3Ur8 = "https://audio-files.example/files/class8.mp3";
    final static String downloadMp3Ur9 = "https://audio-files.example/files/class9.mp3";


    /**
     * Among the _1 fields, only 1, 7 and 76 have no https counterpart in this class. For 77 to 99
     * this block mirrors the https block one to one, so adding a class number to one block without
     * the other breaks that pairing.
     */
    final static String downloadMp3Ur76_1 = "http://audio-mirror.example/class76.mp3";
    final static String downloadMp3Ur77_1 = "http://audio-mirror.example/class77.mp3";
    final static String downloadMp3Ur78_1 = "http://audio-mirror.example/class78.mp3";
    final static String downloadMp3Ur79_1 = "http://audio-mirror.example/class79.mp3";
    final static String downloadMp3Ur80_1 = "http://audio-mirror.example/class80.mp3";
    final static String downloadMp3Ur81_1 = "http://audio-mirror.example/class81.mp3";
    final static String downloadMp3Ur82_1 = "http://audio-mirror.example/class82.mp3";
    final static String downloadMp3Ur83_1 = "http://audio-mirror.example/class83.mp3";
    final static String downloadMp3Ur84_1 = "http://audio-mirror.example/class84.mp3";
    final static String downloadMp3Ur85_1 = "http://audio-mirror.example/class85.mp3";
    final static String downloadMp3Ur86_1 = "http://audio-mirror.example/class86.mp3";
    final static String downloadMp3Ur87_1 = "http://audio-mirror.example/class87.mp3";
    final static String downloadMp3Ur88_1 = "http://audio-mirror.example/class88.mp3";
    final static String downloadMp3Ur89_1 = "http://audio-mirror.example/class89.mp3";
    final static String downloadMp3Ur90_1 = "http://audio-mirror.example/class90.mp3";
    final static String downloadMp3Ur91_1 = "http://audio-mirror.example/class91.mp3";
    final static String downloadMp3Ur92_1 = "http://audio-mirror.example/class92.mp3";
    final static String downloadMp3Ur93_1 = "http://audio-mirror.example/class93.mp3";
    final static String downloadMp3Ur94_1 = "http://audio-mirror.example/class94.mp3";
    final static String downloadMp3Ur95_1 = "http://audio-mirror.example/class95.mp3";
    final static String downloadMp3Ur96_1 = "http://audio-mirror.example/class96.mp3";
    final static String downloadMp3Ur97_1 = "http://audio-mirror.example/class97.mp3";
    final static String downloadMp3Ur98_1 = "http://audio-mirror.example/class98.mp3";
    final static String downloadMp3Ur99_1 = "http://audio-mirror.example/class99.mp3";


    /**
     * Holds a scheme and host with no path, in contrast to the file addresses around it; it uses
     * plain http.
     */
    final static String razavi = "http://partner-site.example/";

    final static String slide_10_1 = "http://s9.picofile.com/file/8342743300/w48.jpg";
    final static String slide_10_2 = "http://s8.picofile.com/file/8342748268/w49.jpg";
    final static String slide_10_3 = "http://s9.picofile.com/file/8342749768/w50.jpg";
    final static String slide_10_4 = "http://s8.picofile.com/file/8342755400/w51.jpg";
    final static String slide_10_5 = "http://s9.picofile.com/file/8342755484/w52.jpg";
    final static String slide_10_6 = "http://s8.picofile.com/file/8342756776/w53.jpg";
    final static String slide_10_7 = "http://s8.picofile.com/file/8342757784/w54.jpg";
    /**
     * Group 11 has six images, but the sixth, slide_11_6, is declared after group 12 rather than
     * here, so a search by group has to look past the next group.
     */
    final static String slide_11_1 = "http://s9.picofile.com/file/8342758626/w55.jpg";
    final static String slide_11_2 = "http://s8.picofile.com/file/8342758718/w56.jpg";
    final static String slide_11_3 = "http://s9.picofile.com/file/8342759768/w57.jpg";
    final static String slide_11_4 = "http://s8.picofile.com/file/8342762742/w58.jpg";
    final static String slide_11_5 = "http://s8.picofile.com/file/8342762784/w59.jpg";
    final static String slide_12_1 = "http://s9.picofile.com/file/8342764042/w60.jpg";
    final static String slide_12_2 = "http://s9.picofile.com/file/8342765526/w61.jpg";
    final static String slide_12_3 = "http://s9.picofile.com/file/8342765592/w62.jpg";
    final static String slide_12_4 = "http://s9.picofile.com/file/8342767584/w63.jpg";
    final static String slide_12_5 = "http://s9.picofile.com/file/8342768392/w64.jpg";
    final static String slide_12_6 = "http://s8.picofile.com/file/8342767934/w65.jpg";
    /**
     * Belongs to group 11 even though it follows group 12; since no constant depends on another,
     * moving it would change no value.
     */
    final static String slide_11_6 = "http://s8.picofile.com/file/8342757784/w54.jpg";
    /**
     * Groups 100 to 130 follow one after another with every number present, unlike the jump from
     * 12 to 100 just before.
     */
    final static String slide_100_1 = "http://s8.picofile.com/file/8343969834/w574.jpg";
    final static String slide_100_2 = "http://s8.picofile.com/file/8343969868/w575.jpg";
    final static String slide_100_3 = "http://s8.picofile.com/file/8343969918/w576.jpg";
    final static String slide_100_4 = "http://s9.picofile.com/file/8343969934/w577.jpg";
    final static String slide_100_5 = "http://s8.picofile.com/file/8343969976/w578.jpg";
    final static String slide_100_6 = "http://s8.picofile.com/file/8343969992/w579.jpg";
    final static String slide_101_1 = "http://s9.picofile.com/file/8343985950/w580.jpg";
    final static String slide_101_2 = "http://s8.picofile.com/file/8343986000/w581.jpg";
    final static String slide_101_3 = "http://s8.picofile.com/file/8343986026/w582.jpg";
    final static String slide_101_4 = "http://s9.picofile.com/file/8343986050/w583.jpg";
    final static String slide_101_5 = "http://s8.picofile.com/file/8343986084/w584.jpg";
    final static String slide_101_6 = "http://s9.picofile.com/file/8343986100/w585.jpg";
    final static String slide_102_1 = "http://s8.picofile.com/file/8343987676/w586.jpg";
    final static String slide_102_2 = "http://s8.picofile.com/file/8343987700/w587.jpg";
    final static String slide_102_3 = "http://s8.picofile.com/file/8343987742/w588.jpg";
    final static String slide_102_4 = "http://s9.picofile.com/file/8343987750/w589.jpg";
    final static String slide_102_5 = "http://s8.picofile.com/file/8343987818/w591.jpg";
    final static String slide_102_6 = "http://s9.picofile.com/file/8343987842/w592.jpg";
    /**
     * The seventh image of group 102 is declared after the sixth, as its index says; a caller that
     * walks the group by index gets it last.
     */
    final static String slide_102_7 = "http://s9.picofile.com/file/8343987792/w590.jpg";
    final static String slide_103_1 = "http://s9.picofile.com/file/8344016568/w593.jpg";
    final static String slide_103_2 = "http://s9.picofile.com/file/8344016618/w594.jpg";
    final static String slide_103_3 = "http://s8.picofile.com/file/8344016634/w595.jpg";
    final static String slide_103_4 = "http://s9.picofile.com/file/8344016650/w596.jpg";
    final static String slide_103_5 = "http://s8.picofile.com/file/8344016668/w597.jpg";
    final static String slide_104_1 = "http://s9.picofile.com/file/8344039384/w598.jpg";
    final static String slide_104_2 = "http://s8.picofile.com/file/8344039392/w599.jpg";
    final static String slide_104_3 = "http://s8.picofile.com/file/8344039426/w600.jpg";
    final static String slide_104_4 = "http://s8.picofile.com/file/8344039434/w601.jpg";
    final static String slide_104_5 = "http://s9.picofile.com/file/8344039468/w602.jpg";
    final static String slide_105_1 = "http://s9.picofile.com/file/8344042326/w603.jpg";
    final static String slide_105_2 = "http://s9.picofile.com/file/8344042350/w604.jpg";
    final static String slide_105_3 = "http://s8.picofile.com/file/8344042376/w605.jpg";
    final static String slide_105_4 = "http://s8.picofile.com/file/8344042392/w606.jpg";
    final static String slide_105_5 = "http://s8.picofile.com/file/8344042400/w607.jpg";
    final static String slide_106_1 = "http://s8.picofile.com/file/8344044092/w608.jpg";
    final static String slide_106_2 = "http://s9.picofile.com/file/8344044100/w609.jpg";
    final static String slide_106_3 = "http://s9.picofile.com/file/8344044118/w610.jpg";
    final static String slide_106_4 = "http://s8.picofile.com/file/8344044134/w611.jpg";
    final static String slide_106_5 = "http://s8.picofile.com/file/8344044142/w612.jpg";
    final static String slide_107_1 = "http://s9.picofile.com/file/8344046900/w613.jpg";
    final static String slide_107_2 = "http://s9.picofile.com/file/8344046926/w614.jpg";
    final static String slide_107_3 = "http://s9.picofile.com/file/8344046968/w615.jpg";
    final static String slide_107_4 = "http://s8.picofile.com/file/8344046992/w616.jpg";
    final static String slide_107_5 = "http://s8.picofile.com/file/8344047018/w617.jpg";
    final static String slide_108_1 = "http://s9.picofile.com/file/8344049218/w618.jpg";
    final static String slide_108_2 = "http://s9.picofile.com/file/8344049234/w619.jpg";
    final static String slide_108_3 = "http://s8.picofile.com/file/8344049242/w620.jpg";
    final static String slide_108_4 = "http://s8.picofile.com/file/8344049250/w621.jpg";
    final static String slide_108_5 = "http://s8.picofile.com/file/8344049276/w622.jpg";
    final static String slide_109_1 = "http://s9.picofile.com/file/8344052450/w623.jpg";
    final static String slide_109_2 = "http://s8.picofile.com/file/8344052476/w624.jpg";
    final static String slide_109_3 = "http://s9.picofile.com/file/8344052484/w625.jpg";
    final static String slide_109_4 = "http://s9.picofile.com/file/8344052492/w626.jpg";
    final static String slide_109_5 = "http://s8.picofile.com/file/8344052518/w627.jpg";
    final static String slide_110_1 = "http://s8.picofile.com/file/8344055076/w628.jpg";
    final static String slide_110_2 = "http://s9.picofile.com/file/8344055084/w629.jpg";
    final static String slide_110_3 = "http://s9.picofile.com/file/8344055118/w630.jpg";
    final static String slide_110_4 = "http://s8.picofile.com/file/8344055134/w631.jpg";
    final static String slide_110_5 = "http://s8.picofile.com/file/8344055142/w632.jpg";
    /**
     * Each address carries its own numeric path segment and file name, so an address cannot be
     * worked out from the group and index by arithmetic; a new slide needs its full address copied
     * in.
     */
    final static String slide_111_1 = "http://s9.picofile.com/file/8344091818/w633.jpg";
    final static String slide_111_2 = "http://s8.picofile.com/file/8344091826/w634.jpg";
    final static String slide_111_3 = "http://s8.picofile.com/file/8344091842/w635.jpg";
    final static String slide_111_4 = "http://s8.picofile.com/file/8344091876/w636.jpg";
    final static String slide_111_5 = "http://s8.picofile.com/file/8344091892/w637.jpg";
    final static String slide_112_1 = "http://s8.picofile.com/file/8344100734/w638.jpg";
    final static String slide_112_2 = "http://s9.picofile.com/file/8344100750/w639.jpg";
    final static String slide_112_3 = "http://s8.picofile.com/file/8344100776/w640.jpg";
    final static String slide_112_4 = "http://s8.picofile.com/file/8344100800/w641.jpg";
    final static String slide_112_5 = "http://s8.picofile.com/file/8344100818/w642.jpg";
    final static String slide_112_6 = "http://s9.picofile.com/file/8344100834/w643.jpg";
    final static String slide_112_7 = "http://s9.picofile.com/file/8344100842/w644.jpg";
    final static String slide_113_1 = "http://s8.picofile.com/file/8344102118/w645.jpg";
    final static String slide_113_2 = "http://s8.picofile.com/file/8344102126/w646.jpg";
    final static String slide_113_3 = "http://s8.picofile.com/file/8344102150/w647.jpg";
    final static String slide_113_4 = "http://s8.picofile.com/file/8344102184/w648.jpg";
    final static String slide_113_5 = "http://s9.picofile.com/file/8344102218/w649.jpg";
    final static String slide_113_6 = "http://s8.picofile.com/file/8344102226/w650.jpg";
    final static String slide_114_1 = "http://s8.picofile.com/file/8344105992/w651.jpg";
    final static String slide_114_2 = "http://s9.picofile.com/file/8344106034/w652.jpg";
    final static String slide_114_3 = "http://s8.picofile.com/file/8344106050/w653.jpg";
    final static String slide_114_4 = "http://s9.picofile.com/file/8344106076/w654.jpg";
    final static String slide_114_5 = "http://s9.picofile.com/file/8344106118/w655.jpg";
    final static String slide_114_6 = "http://s8.picofile.com/file/8344106126/w656.jpg";
    final static String slide_115_1 = "http://s9.picofile.com/file/8344109134/w657.jpg";
    final static String slide_115_2 = "http://s9.picofile.com/file/8344109192/w658.jpg";
    final static String slide_115_3 = "http://s8.picofile.com/file/8344109226/w659.jpg";
    final static String slide_115_4 = "http://s9.picofile.com/file/8344109284/w660.jpg";
    final static String slide_115_5 = "http://s8.picofile.com/file/8344109300/w661.jpg";
    final static String slide_115_6 = "http://s9.picofile.com/file/8344109342/w662.jpg";
    final static String slide_116_1 = "http://s8.picofile.com/file/8344111050/w663.jpg";
    final static String slide_116_2 = "http://s8.picofile.com/file/8344111076/w664.jpg";
    final static String slide_116_3 = "http://s8.picofile.com/file/8344111118/w665.jpg";
    final static String slide_116_4 = "http://s8.picofile.com/file/8344111126/w666.jpg";
    final static String slide_116_5 = "http://s8.picofile.com/file/8344111150/w667.jpg";
    final static String slide_116_6 = "http://s8.picofile.com/file/8344111168/w668.jpg";
    final static String slide_117_1 = "http://s9.picofile.com/file/8344117318/w669.jpg";
    final static String slide_117_2 = "http://s9.picofile.com/file/8344117334/w670.jpg";
    final static String slide_117_3 = "http://s8.picofile.com/file/8344117350/w671.jpg";
    final static String slide_117_4 = "http://s9.picofile.com/file/8344117392/w672.jpg";
    final static String slide_118_1 = "http://s8.picofile.com/file/8344138892/w673.jpg";
    final static String slide_118_2 = "http://s8.picofile.com/file/8344138900/w674.jpg";
    final static String slide_118_3 = "http://s8.picofile.com/file/8344138918/w675.jpg";
    final static String slide_118_4 = "http://s8.picofile.com/file/8344138942/w676.jpg";
    final static String slide_118_5 = "http://s9.picofile.com/file/8344138968/w677.jpg";
    final static String slide_118_6 = "http://s9.picofile.com/file/8344138992/w678.jpg";
    final static String slide_119_1 = "http://s8.picofile.com/file/8344150292/w679.jpg";
    final static String slide_119_2 = "http://s8.picofile.com/file/8344150318/w680.jpg";
    final static String slide_119_3 = "http://s8.picofile.com/file/8344150334/w681.jpg";
    final static String slide_119_4 = "http://s9.picofile.com/file/8344150350/w682.jpg";
    final static String slide_119_5 = "http://s9.picofile.com/file/8344165418/w683.jpg";
    final static String slide_120_1 = "http://s8.picofile.com/file/8344165450/w684.jpg";
    final static String slide_120_2 = "http://s9.picofile.com/file/8344165500/w685.jpg";
    final static String slide_120_3 = "http://s9.picofile.com/file/8344165526/w686.jpg";
    final static String slide_120_4 = "http://s9.picofile.com/file/8344165534/w687.jpg";
    final static String slide_120_5 = "http://s8.picofile.com/file/8344165542/w688.jpg";
    /**
     * Within a group the trailing file numbers need not be consecutive: group 121 runs w689, w690,
     * then w694, so display order comes from the index in the field name and not from the file
     * name.
     */
    final static String slide_121_1 = "http://s9.picofile.com/file/8344171534/w689.jpg";
    final static String slide_121_2 = "http://s8.picofile.com/file/8349641900/w690.jpg";
    final static String slide_121_3 = "http://s9.picofile.com/file/8349637276/w694.jpg";
    final static String slide_121_4 = "http://s8.picofile.com/file/8349637350/w695.jpg";
    final static String slide_121_5 = "http://s8.picofile.com/file/8349637392/w696.jpg";
    final static String slide_122_1 = "http://s8.picofile.com/file/8344202192/w700.jpg";
    final static String slide_122_2 = "http://s9.picofile.com/file/8344202218/w701.jpg";
    final static String slide_122_3 = "http://s8.picofile.com/file/8344202242/w702.jpg";
    final static String slide_122_4 = "http://s9.picofile.com/file/8344202284/w703.jpg";
    final static String slide_122_5 = "http://s8.picofile.com/file/8344202300/w704.jpg";
    /**
     * Group 123 has only three images, the fewest of any group in this class, so code that assumes
     * at least four images per group would fail here.
     */
    final static String slide_123_1 = "http://s8.picofile.com/file/8349642500/w705.jpg";
    final static String slide_123_2 = "http://s8.picofile.com/file/8344216084/w706.jpg";
    final static String slide_123_3 = "http://s9.picofile.com/file/8344216218/w710.jpg";
    final static String slide_124_1 = "http://s9.picofile.com/file/8344218068/w711.jpg";
    final static String slide_124_2 = "http://s8.picofile.com/file/8344218076/w712.jpg";
    final static String slide_124_3 = "http://s8.picofile.com/file/8344218084/w713.jpg";
    final static String slide_124_4 = "http://s9.picofile.com/file/8344218100/w714.jpg";
    final static String slide_124_5 = "http://s8.picofile.com/file/8344218134/w715.jpg";
    final static String slide_125_1 = "http://s8.picofile.com/file/8344252650/w716.jpg";
    final static String slide_125_2 = "http://s8.picofile.com/file/8344252668/w717.jpg";
    final static String slide_125_3 = "http://s9.picofile.com/file/8344252684/w718.jpg";
    final static String slide_125_4 = "http://s9.picofile.com/file/8344252700/w719.jpg";
    /**
     * Group 126 also holds three images, fewer than most of its neighbours, which hold four or
     * five.
     */
    final static String slide_126_1 = "http://s8.picofile.com/file/8344281400/w720.jpg";
    final static String slide_126_2 = "http://s9.picofile.com/file/8344281426/w721.jpg";
    final static String slide_126_3 = "http://s8.picofile.com/file/8344281442/w722.jpg";
    final static String slide_127_1 = "http://s8.picofile.com/file/8344283792/w723.jpg";
    final static String slide_127_2 = "http://s8.picofile.com/file/8344283826/w724.jpg";
    final static String slide_127_3 = "http://s8.picofile.com/file/8344283850/w725.jpg";
    final static String slide_127_4 = "http://s9.picofile.com/file/8344283884/w726.jpg";
    final static String slide_127_5 = "http://s8.picofile.com/file/8344283918/w727.jpg";
    final static String slide_128_1 = "http://s8.picofile.com/file/8344285842/w728.jpg";
    final static String slide_128_2 = "http://s8.picofile.com/file/8344285868/w729.jpg";
    final static String slide_128_3 = "http://s8.picofile.com/file/8344285876/w730.jpg";
    final static String slide_128_4 = "http://s9.picofile.com/file/8344285892/w731.jpg";
    final static String slide_128_5 = "http://s8.picofile.com/file/8344285926/w732.jpg";
    final static String slide_129_1 = "http://s8.picofile.com/file/8344291318/w733.jpg";
    final static String slide_129_2 = "http://s9.picofile.com/file/8344291342/w734.jpg";
    final static String slide_129_3 = "http://s9.picofile.com/file/8344291368/w735.jpg";
    final static String slide_129_4 = "http://s8.picofile.com/file/8344293176/w736.jpg";
    /**
     * Group 130 is the last declared; nothing here generates names or counts from a range, so a
     * later group would need new fields written out here and recompiled into every class that
     * reads them.
     */
    final static String slide_130_1 = "http://s9.picofile.com/file/8344296676/w737.jpg";
    final static String slide_130_2 = "http://s8.picofile.com/file/8344296692/w738.jpg";
    final static String slide_130_3 = "http://s9.picofile.com/file/8344296742/w739.jpg";
    final static String slide_130_4 = "http://s9.picofile.com/file/8344296734/w740.jpg";
    final static String slide_130_5 = "http://s8.picofile.com/file/8344296768/w741.jpg";

/*
 * Holds a flat table of image addresses as string constants, one per numbered slide, with no
 * methods, arrays or lookup logic. Each name follows the pattern slide_G_P, where G is a group
 * number and P is a position inside that group starting at 1. Nothing in the class ties the fields
 * together at runtime, so any order, grouping or count that readers rely on comes only from the
 * names. The fields are package-private, so only classes in this package can read them. Because
 * every value is a literal, the fields are compile-time constants and hold no changing state.
 */
/**
 * Has no declared constructor and no instance members, so it acts only as a holder of static
 * constants; the implicit package-private constructor is never needed to read them. Each field is
 * a static final String set from a literal, which makes it a constant variable under the Java
 * language rules: javac copies the string into every class that reads it. If a value here changes,
 * every class that uses it must be recompiled too, or it keeps the old string. Across the class
 * there are 239 fields, 122 in the low groups 1 to 32 and 117 in groups 130 to 149.
 */
    // references to weblinks
    final static String slide_1_1 = "http://s8.picofile.com/file/8350499800/w1.jpg";
    /**
     * Group 1 has three positions, 1 to 3, and every address in the class ends in .jpg. A new
     * position goes in as a new field with the next P, since no collection or loop here picks it
     * up by itself.
     */
    final static String slide_1_2 = "http://s9.picofile.com/file/8349546618/w2.jpg";
    final static String slide_1_3 = "http://s8.picofile.com/file/8349569934/w3.jpg";
    /**
     * Group 2 runs from position 1 to 6. The group numbers then jump straight from 2 to 13, so no
     * field exists for groups 3 to 12, and a name such as slide_5_1 will not compile.
     */
    final static String slide_2_1 = "http://s8.picofile.com/file/8342521750/w4.jpg";
    final static String slide_2_2 = "http://s9.picofile.com/file/8342507042/w5.jpg";
    final static String slide_2_3 = "http://s9.picofile.com/file/8342521826/w6.jpg";
    final static String slide_2_4 = "http://s8.picofile.com/file/8342523542/w7.jpg";
    final static String slide_2_5 = "http://s8.picofile.com/file/8342526184/w8.jpg";
    final static String slide_2_6 = "http://s8.picofile.com/file/8342526800/w9.jpg";
    /**
     * Group 13 has six positions. Group sizes vary across the class, from two entries in some
     * groups up to ten in group 148, so a caller cannot assume a fixed count per group.
     */
    final static String slide_13_1 = "http://s9.picofile.com/file/8342867234/w66.jpg";
    final static String slide_13_2 = "http://s8.picofile.com/file/8342867292/w67.jpg";
    final static String slide_13_3 = "http://s9.picofile.com/file/8342867334/w68.jpg";
    final static String slide_13_4 = "http://s9.picofile.com/file/8342867392/w69.jpg";
    final static String slide_13_5 = "http://s9.picofile.com/file/8342867476/w70.jpg";
    /**
     * slide_13_6, slide_14_5 and slide_15_6 all hold the same literal. The Java language
     * guarantees that equal string literals share one interned instance, so the three fields refer
     * to the same String object. Editing one field changes only that name, not the other two.
     */
    final static String slide_13_6 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 14 has five positions. Its last entry, slide_14_5, repeats the value of slide_13_6.
     */
    final static String slide_14_1 = "http://s9.picofile.com/file/8342904384/w72.jpg";
    final static String slide_14_2 = "http://s9.picofile.com/file/8342904476/w73.jpg";
    final static String slide_14_3 = "http://s9.picofile.com/file/8342904550/w74.jpg";
    final static String slide_14_4 = "http://s8.picofile.com/file/8342904668/w75.jpg";
    /**
     * The same shared value as slide_13_6, here at position 5 of group 14 rather than at position
     * 6.
     */
    final static String slide_14_5 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 15 has six positions, 1 to 6. Its final field shares its value with slide_13_6 and
     * slide_14_5.
     */
    final static String slide_15_1 = "http://s8.picofile.com/file/8349578468/w77.jpg";
    final static String slide_15_2 = "http://s9.picofile.com/file/8342908934/w78.jpg";
    final static String slide_15_3 = "http://s9.picofile.com/file/8342908968/w79.jpg";
    final static String slide_15_4 = "http://s9.picofile.com/file/8342908984/w80.jpg";
    final static String slide_15_5 = "http://s9.picofile.com/file/8342909034/w81.jpg";
    /**
     * The third field carrying the shared literal. Because all three are constants, javac inlines
     * each of them into callers separately.
     */
    final static String slide_15_6 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 16 has six positions. Groups 16 to 31 continue with between four and seven entries
     * each, always numbered from 1 with no gaps inside a group.
     */
    final static String slide_16_1 = "http://s8.picofile.com/file/8343016650/w83.jpg";
    final static String slide_16_2 = "http://s8.picofile.com/file/8343016684/w84.jpg";
    final static String slide_16_3 = "http://s8.picofile.com/file/8343016734/w85.jpg";
    final static String slide_16_4 = "http://s9.picofile.com/file/8343016792/w86.jpg";
    final static String slide_16_5 = "http://s8.picofile.com/file/8343016876/w87.jpg";
    final static String slide_16_6 = "http://s8.picofile.com/file/8343016918/w88.jpg";
    final static String slide_17_1 = "http://s9.picofile.com/file/8343019442/w89.jpg";
    final static String slide_17_2 = "http://s9.picofile.com/file/8343019476/w90.jpg";
    final static String slide_17_3 = "http://s8.picofile.com/file/8343019492/w91.jpg";
    final static String slide_17_4 = "http://s9.picofile.com/file/8343019534/w92.jpg";
    /**
     * Group 18 runs to position 7, one more than most of its neighbours. A caller that walks
     * positions must stop at 7 here, not at 6.
     */
    final static String slide_18_1 = "http://s8.picofile.com/file/8343042068/w93.jpg";
    final static String slide_18_2 = "http://s8.picofile.com/file/8343042084/w94.jpg";
    final static String slide_18_3 = "http://s9.picofile.com/file/8343042134/w95.jpg";
    final static String slide_18_4 = "http://s9.picofile.com/file/8343042192/w96.jpg";
    final static String slide_18_5 = "http://s8.picofile.com/file/8343042218/w97.jpg";
    final static String slide_18_6 = "http://s9.picofile.com/file/8343042276/w98.jpg";
    final static String slide_18_7 = "http://s9.picofile.com/file/8343042300/w99.jpg";
    /**
     * Group 19 has only four positions, so slide_19_5 does not exist.
     */
    final static String slide_19_1 = "http://s8.picofile.com/file/8343051700/w100.jpg";
    final static String slide_19_2 = "http://s8.picofile.com/file/8343051742/w101.jpg";
    final static String slide_19_3 = "http://s8.picofile.com/file/8343051776/w102.jpg";
    final static String slide_19_4 = "http://s8.picofile.com/file/8343051826/w103.jpg";
    final static String slide_20_1 = "http://s9.picofile.com/file/8343056850/w104.jpg";
    final static String slide_20_2 = "http://s8.picofile.com/file/8343056868/w105.jpg";
    final static String slide_20_3 = "http://s8.picofile.com/file/8343056892/w106.jpg";
    final static String slide_20_4 = "http://s9.picofile.com/file/8343056934/w107.jpg";
    final static String slide_20_5 = "http://s9.picofile.com/file/8343056968/w108.jpg";
    final static String slide_20_6 = "http://s9.picofile.com/file/8343057000/w109.jpg";
    final static String slide_21_1 = "http://s8.picofile.com/file/8343069392/w110.jpg";
    final static String slide_21_2 = "http://s9.picofile.com/file/8343069426/w111.jpg";
    final static String slide_21_3 = "http://s9.picofile.com/file/8343069484/w112.jpg";
    final static String slide_21_4 = "http://s8.picofile.com/file/8343069526/w113.jpg";
    final static String slide_21_5 = "http://s9.picofile.com/file/8343069592/w114.jpg";
    final static String slide_21_6 = "http://s8.picofile.com/file/8343069618/w115.jpg";
    /**
     * Group 22 also has seven positions, 1 to 7.
     */
    final static String slide_22_1 = "http://s8.picofile.com/file/8343074942/w116.jpg";
    final static String slide_22_2 = "http://s9.picofile.com/file/8343097476/w117.jpg";
    final static String slide_22_3 = "http://s8.picofile.com/file/8343097492/w118.jpg";
    final static String slide_22_4 = "http://s9.picofile.com/file/8343097526/w119.jpg";
    final static String slide_22_5 = "http://s9.picofile.com/file/8343097584/w120.jpg";
    final static String slide_22_6 = "http://s9.picofile.com/file/8343097600/w121.jpg";
    final static String slide_22_7 = "http://s9.picofile.com/file/8343097634/w122.jpg";
    final static String slide_23_1 = "http://s8.picofile.com/file/8343101784/w123.jpg";
    final static String slide_23_2 = "http://s8.picofile.com/file/8343101792/w124.jpg";
    final static String slide_23_3 = "http://s9.picofile.com/file/8343101842/w125.jpg";
    final static String slide_23_4 = "http://s8.picofile.com/file/8343101868/w126.jpg";
    final static String slide_23_5 = "http://s9.picofile.com/file/8343101900/w127.jpg";
    final static String slide_23_6 = "http://s8.picofile.com/file/8343101926/w128.jpg";
    final static String slide_24_1 = "http://s9.picofile.com/file/8343105792/w129.jpg";
    final static String slide_24_2 = "http://s9.picofile.com/file/8343105800/w130.jpg";
    final static String slide_24_3 = "http://s9.picofile.com/file/8343105834/w131.jpg";
    final static String slide_24_4 = "http://s8.picofile.com/file/8343105868/w132.jpg";
    final static String slide_24_5 = "http://s9.picofile.com/file/8343105900/w133.jpg";
    final static String slide_24_6 = "http://s8.picofile.com/file/8343105942/w134.jpg";
    final static String slide_25_1 = "http://s9.picofile.com/file/8343110284/w135.jpg";
    final static String slide_25_2 = "http://s9.picofile.com/file/8343110292/w136.jpg";
    final static String slide_25_3 = "http://s8.picofile.com/file/8343110334/w137.jpg";
    final static String slide_25_4 = "http://s8.picofile.com/file/8343110368/w138.jpg";
    final static String slide_25_5 = "http://s9.picofile.com/file/8343110384/w139.jpg";
    final static String slide_25_6 = "http://s9.picofile.com/file/8343110392/w140.jpg";
    final static String slide_26_1 = "http://s9.picofile.com/file/8343117634/w141.jpg";
    final static String slide_26_2 = "http://s8.picofile.com/file/8343120326/w142.jpg";
    final static String slide_26_3 = "http://s9.picofile.com/file/8343120384/w143.jpg";
    final static String slide_26_4 = "http://s8.picofile.com/file/8343120400/w144.jpg";
    final static String slide_26_5 = "http://s8.picofile.com/file/8343120426/w145.jpg";
    final static String slide_26_6 = "http://s8.picofile.com/file/8343118384/w146.jpg";
    final static String slide_27_1 = "http://s9.picofile.com/file/8343124376/w147.jpg";
    final static String slide_27_2 = "http://s8.picofile.com/file/8343124418/w148.jpg";
    final static String slide_27_3 = "http://s8.picofile.com/file/8343124434/w149.jpg";
    final static String slide_27_4 = "http://s8.picofile.com/file/8343124476/w150.jpg";
    final static String slide_27_5 = "http://s8.picofile.com/file/8343124492/w151.jpg";
    final static String slide_27_6 = "http://s8.picofile.com/file/8343124534/w152.jpg";
    /**
     * Group 28 stops at position 5.
     */
    final static String slide_28_1 = "http://s8.picofile.com/file/8343154268/w153.jpg";
    final static String slide_28_2 = "http://s9.picofile.com/file/8343154292/w154.jpg";
    final static String slide_28_3 = "http://s8.picofile.com/file/8343154326/w155.jpg";
    final static String slide_28_4 = "http://s8.picofile.com/file/8343154342/w156.jpg";
    final static String slide_28_5 = "http://s9.picofile.com/file/8343154368/w157.jpg";
    final static String slide_29_1 = "http://s8.picofile.com/file/8343162484/w158.jpg";
    final static String slide_29_2 = "http://s9.picofile.com/file/8343162492/w159.jpg";
    final static String slide_29_3 = "http://s8.picofile.com/file/8343162500/w160.jpg";
    final static String slide_29_4 = "http://s9.picofile.com/file/8343162534/w161.jpg";
    final static String slide_29_5 = "http://s9.picofile.com/file/8343162568/w162.jpg";
    final static String slide_29_6 = "http://s9.picofile.com/file/8343162576/w163.jpg";
    /**
     * Group 30 has seven positions. It is the third group in the low range with a seventh entry,
     * after 18 and 22.
     */
    final static String slide_30_1 = "http://s8.picofile.com/file/8343166176/w164.jpg";
    final static String slide_30_2 = "http://s8.picofile.com/file/8343166192/w165.jpg";
    final static String slide_30_3 = "http://s8.picofile.com/file/8343166200/w166.jpg";
    final static String slide_30_4 = "http://s9.picofile.com/file/8343166226/w167.jpg";
    final static String slide_30_5 = "http://s8.picofile.com/file/8343166426/w168.jpg";
    final static String slide_30_6 = "http://s9.picofile.com/file/8343166450/w169.jpg";
    final static String slide_30_7 = "http://s8.picofile.com/file/8343166476/w170.jpg";
    final static String slide_31_1 = "http://s9.picofile.com/file/8343172042/w171.jpg";
    final static String slide_31_2 = "http://s9.picofile.com/file/8343172068/w172.jpg";
    final static String slide_31_3 = "http://s8.picofile.com/file/8343172076/w173.jpg";
    final static String slide_31_4 = "http://s9.picofile.com/file/8343172092/w174.jpg";
    final static String slide_31_5 = "http://s9.picofile.com/file/8343172168/w175.jpg";
    final static String slide_31_6 = "http://s8.picofile.com/file/8343172176/w176.jpg";
    /**
     * Group 32 has only positions 1 and 2, the smallest group in the class. Here the low range of
     * groups ends.
     */
    final static String slide_32_1 = "http://s8.picofile.com/file/8343174676/w177.jpg";
    final static String slide_32_2 = "http://s9.picofile.com/file/8343174692/w178.jpg";
    /**
     * Numbering resumes at group 130, and that group begins at position 6, so only slide_130_6 and
     * slide_130_7 exist for it. Groups 33 to 129 and positions 1 to 5 of group 130 have no fields.
     */
    final static String slide_130_6 = "http://s8.picofile.com/file/8344296784/w742.jpg";
    final static String slide_130_7 = "http://s8.picofile.com/file/8344296792/w743.jpg";
    /**
     * Group 131 has six positions. From here through group 149, every group starts at position 1
     * and has no gaps.
     */
    final static String slide_131_1 = "http://s9.picofile.com/file/8344392300/w744.jpg";
    final static String slide_131_2 = "http://s9.picofile.com/file/8344392318/w745.jpg";
    final static String slide_131_3 = "http://s8.picofile.com/file/8344392350/w746.jpg";
    final static String slide_131_4 = "http://s8.picofile.com/file/8344392384/w747.jpg";
    final static String slide_131_5 = "http://s9.picofile.com/file/8344392426/w748.jpg";
    final static String slide_131_6 = "http://s8.picofile.com/file/8344392450/w749.jpg";
    /**
     * Group 132 has five positions, as do groups 133 and 134 after it.
     */
    final static String slide_132_1 = "http://s8.picofile.com/file/8344433476/w750.jpg";
    final static String slide_132_2 = "http://s8.picofile.com/file/8344433484/w751.jpg";
    final static String slide_132_3 = "http://s8.picofile.com/file/8344433500/w752.jpg";
    final static String slide_132_4 = "http://s8.picofile.com/file/8344433526/w753.jpg";
    final static String slide_132_5 = "http://s9.picofile.com/file/8344433542/w754.jpg";
    final static String slide_133_1 = "http://s9.picofile.com/file/8344439418/w755.jpg";
    final static String slide_133_2 = "http://s9.picofile.com/file/8344439442/w756.jpg";
    final static String slide_133_3 = "http://s9.picofile.com/file/8344439450/w757.jpg";
    final static String slide_133_4 = "http://s8.picofile.com/file/8344439484/w758.jpg";
    final static String slide_133_5 = "http://s9.picofile.com/file/8344439492/w759.jpg";
    final static String slide_134_1 = "http://s9.picofile.com/file/8344483592/w760.jpg";
    final static String slide_134_2 = "http://s8.picofile.com/file/8344483626/w761.jpg";
    final static String slide_134_3 = "http://s9.picofile.com/file/8344483650/w762.jpg";
    final static String slide_134_4 = "http://s8.picofile.com/file/8344483668/w763.jpg";
    final static String slide_134_5 = "http://s9.picofile.com/file/8344483700/w764.jpg";
    /**
     * Group 135 has seven positions, 1 to 7.
     */
    final static String slide_135_1 = "http://s9.picofile.com/file/8344489468/w765.jpg";
    final static String slide_135_2 = "http://s9.picofile.com/file/8344489484/w766.jpg";
    final static String slide_135_3 = "http://s9.picofile.com/file/8344489500/w767.jpg";
    final static String slide_135_4 = "http://s8.picofile.com/file/8344489526/w768.jpg";
    final static String slide_135_5 = "http://s9.picofile.com/file/8344489568/w769.jpg";
    final static String slide_135_6 = "http://s9.picofile.com/file/8344489592/w770.jpg";
    final static String slide_135_7 = "http://s8.picofile.com/file/8344489626/w771.jpg";
    /**
     * Group 136 has only four positions.
     */
    final static String slide_136_1 = "http://s9.picofile.com/file/8344494892/w772.jpg";
    final static String slide_136_2 = "http://s8.picofile.com/file/8344494918/w773.jpg";
    final static String slide_136_3 = "http://s9.picofile.com/file/8344494926/w774.jpg";
    final static String slide_136_4 = "http://s9.picofile.com/file/8344494950/w775.jpg";
    final static String slide_137_1 = "http://s9.picofile.com/file/8344497768/w776.jpg";
    final static String slide_137_2 = "http://s9.picofile.com/file/8344497776/w777.jpg";
    final static String slide_137_3 = "http://s9.picofile.com/file/8344497784/w778.jpg";
    final static String slide_137_4 = "http://s9.picofile.com/file/8344497792/w779.jpg";
    final static String slide_137_5 = "http://s9.picofile.com/file/8344497826/w780.jpg";
    final static String slide_137_6 = "http://s9.picofile.com/file/8344497876/w781.jpg";
    final static String slide_138_1 = "http://s9.picofile.com/file/8344501150/w782.jpg";
    final static String slide_138_2 = "http://s8.picofile.com/file/8344501184/w783.jpg";
    final static String slide_138_3 = "http://s8.picofile.com/file/8344501200/w784.jpg";
    final static String slide_138_4 = "http://s9.picofile.com/file/8344501226/w785.jpg";
    final static String slide_138_5 = "http://s8.picofile.com/file/8344501234/w786.jpg";
    /**
     * Group 139 runs to position 7.
     */
    final static String slide_139_1 = "http://s8.picofile.com/file/8344504634/w787.jpg";
    final static String slide_139_2 = "http://s9.picofile.com/file/8344504650/w788.jpg";
    final static String slide_139_3 = "http://s9.picofile.com/file/8344504676/w789.jpg";
    final static String slide_139_4 = "http://s9.picofile.com/file/8344504734/w790.jpg";
    final static String slide_139_5 = "http://s9.picofile.com/file/8344504800/w791.jpg";
    final static String slide_139_6 = "http://s8.picofile.com/file/8344504834/w792.jpg";
    final static String slide_139_7 = "http://s8.picofile.com/file/8344504842/w793.jpg";
    final static String slide_140_1 = "http://s8.picofile.com/file/8344525900/w794.jpg";
    final static String slide_140_2 = "http://s9.picofile.com/file/8344525926/w795.jpg";
    final static String slide_140_3 = "http://s8.picofile.com/file/8344525934/w796.jpg";
    final static String slide_140_4 = "http://s9.picofile.com/file/8344525942/w797.jpg";
    final static String slide_140_5 = "http://s8.picofile.com/file/8344525984/w798.jpg";
    final static String slide_140_6 = "http://s9.picofile.com/file/8344526018/w799.jpg";
    final static String slide_141_1 = "http://s8.picofile.com/file/8344529184/w800.jpg";
    final static String slide_141_2 = "http://s8.picofile.com/file/8344529200/w801.jpg";
    final static String slide_141_3 = "http://s9.picofile.com/file/8344529234/w802.jpg";
    final static String slide_141_4 = "http://s9.picofile.com/file/8344529268/w803.jpg";
    final static String slide_141_5 = "http://s8.picofile.com/file/8344529284/w804.jpg";
    final static String slide_141_6 = "http://s8.picofile.com/file/8344529318/w805.jpg";
    final static String slide_142_1 = "http://s8.picofile.com/file/8344536468/w806.jpg";
    final static String slide_142_2 = "http://s8.picofile.com/file/8344536492/w807.jpg";
    final static String slide_142_3 = "http://s9.picofile.com/file/8344536518/w808.jpg";
    final static String slide_142_4 = "http://s9.picofile.com/file/8344536526/w809.jpg";
    final static String slide_142_5 = "http://s8.picofile.com/file/8344536542/w810.jpg";
    final static String slide_142_6 = "http://s8.picofile.com/file/8344536568/w811.jpg";
    final static String slide_143_1 = "http://s8.picofile.com/file/8344596026/w812.jpg";
    final static String slide_143_2 = "http://s8.picofile.com/file/8344596118/w813.jpg";
    final static String slide_143_3 = "http://s9.picofile.com/file/8344596142/w814.jpg";
    final static String slide_143_4 = "http://s9.picofile.com/file/8344596176/w815.jpg";
    final static String slide_143_5 = "http://s9.picofile.com/file/8344596192/w816.jpg";
    final static String slide_143_6 = "http://s9.picofile.com/file/8344596218/w817.jpg";
    final static String slide_144_1 = "http://s9.picofile.com/file/8344617242/w818.jpg";
    final static String slide_144_2 = "http://s8.picofile.com/file/8344617268/w819.jpg";
    final static String slide_144_3 = "http://s8.picofile.com/file/8344617284/w820.jpg";
    final static String slide_144_4 = "http://s9.picofile.com/file/8344617300/w821.jpg";
    final static String slide_144_5 = "http://s8.picofile.com/file/8344618342/w822.jpg";
    final static String slide_144_6 = "http://s9.picofile.com/file/8344617342/w823.jpg";
    /**
     * Group 145 has seven positions.
     */
    final static String slide_145_1 = "http://s9.picofile.com/file/8344626292/w824.jpg";
    final static String slide_145_2 = "http://s9.picofile.com/file/8344626300/w825.jpg";
    final static String slide_145_3 = "http://s8.picofile.com/file/8344626326/w826.jpg";
    final static String slide_145_4 = "http://s8.picofile.com/file/8344626350/w827.jpg";
    final static String slide_145_5 = "http://s8.picofile.com/file/8344626368/w828.jpg";
    final static String slide_145_6 = "http://s9.picofile.com/file/8344626376/w829.jpg";
    final static String slide_145_7 = "http://s8.picofile.com/file/8344626384/w830.jpg";
    final static String slide_146_1 = "http://s9.picofile.com/file/8344628418/w831.jpg";
    final static String slide_146_2 = "http://s8.picofile.com/file/8344628442/w832.jpg";
    final static String slide_146_3 = "http://s9.picofile.com/file/8344628484/w833.jpg";
    final static String slide_146_4 = "http://s9.picofile.com/file/8344628500/w834.jpg";
    final static String slide_146_5 = "http://s9.picofile.com/file/8344628534/w835.jpg";
    final static String slide_146_6 = "http://s8.picofile.com/file/8344628550/w836.jpg";
    final static String slide_147_1 = "http://s9.picofile.com/file/8344630968/w837.jpg";
    final static String slide_147_2 = "http://s9.picofile.com/file/8344630984/w838.jpg";
    final static String slide_147_3 = "http://s9.picofile.com/file/8344631000/w839.jpg";
    final static String slide_147_4 = "http://s8.picofile.com/file/8344631026/w840.jpg";
    final static String slide_147_5 = "http://s9.picofile.com/file/8344631034/w841.jpg";
    final static String slide_147_6 = "http://s8.picofile.com/file/8344631050/w842.jpg";
    /**
     * Group 148 has ten positions, the most of any group. If the names are ever sorted as plain
     * text, slide_148_10 falls before slide_148_2, so any order built from the names must compare
     * P as a number.
     */
    final static String slide_148_1 = "http://s8.picofile.com/file/8344640892/w843.jpg";
    final static String slide_148_2 = "http://s8.picofile.com/file/8344640918/w845.jpg";
    final static String slide_148_3 = "http://s8.picofile.com/file/8344640950/w847.jpg";
    final static String slide_148_4 = "http://s9.picofile.com/file/8344640984/w848.jpg";
    final static String slide_148_5 = "http://s9.picofile.com/file/8344641000/w849.jpg";
    final static String slide_148_6 = "http://s9.picofile.com/file/8344641018/w850.jpg";
    final static String slide_148_7 = "http://s8.picofile.com/file/8344641026/w851.jpg";
    final static String slide_148_8 = "http://s9.picofile.com/file/8344641034/w852.jpg";
    final static String slide_148_9 = "http://s8.picofile.com/file/8344641050/w853.jpg";
    /**
     * Position 10 is the last field of group 148. Its two-digit suffix is the only one of its kind
     * in the class.
     */
    final static String slide_148_10 = "http://s9.picofile.com/file/8344641076/w854.jpg";
    /**
     * Group 149 is the highest group number and has six positions.
     */
    final static String slide_149_1 = "http://s9.picofile.com/file/8349669800/w859.jpg";
    final static String slide_149_2 = "http://s9.picofile.com/file/8349669842/w860.jpg";
    final static String slide_149_3 = "http://s9.picofile.com/file/8349669900/w861.jpg";
    final static String slide_149_4 = "http://s8.picofile.com/file/8349669934/w862.jpg";
    final static String slide_149_5 = "http://s8.picofile.com/file/8349693484/w863.jpg";
    /**
     * slide_149_6 is the last field, both in this file and in the highest group. An entry added
     * after it needs a new field name that no other field already uses.
     */
    final static String slide_149_6 = "http://s9.picofile.com/file/8349669976/w864.jpg";

/*
 * Holds a fixed table of remote JPEG image addresses as string constants, one per slide image,
 * named in the form slide_<group>_<index>. There are no methods and no mutable state; other
 * classes in the same package read the constants directly. Groups 6 to 9 and 69 to 99 are present.
 * In each group the indexes count up from 1 without gaps, and a group has between three and seven
 * entries.
 */
/**
 * Neither the class nor its fields carry an access modifier, so only code in this package can use
 * them. Each field is a static final String set from a literal, which makes it a compile-time
 * constant that javac copies into every class that uses it. After editing an address here,
 * recompile those classes too, or they keep the old text.
 */
    /**
     * Group 8 has six entries, _1 to _6. Groups 8 and 9 are declared before groups 6 and 7. Each
     * value comes from its own literal, so the order of declarations has no effect on any value.
     */
    static final String slide_8_1 = "http://s9.picofile.com/file/8342668642/w37.jpg";
    static final String slide_8_2 = "http://s8.picofile.com/file/8342669168/w38.jpg";
    static final String slide_8_3 = "http://s8.picofile.com/file/8342703626/w39.jpg";
    static final String slide_8_4 = "http://s8.picofile.com/file/8349574926/w40.jpg";
    static final String slide_8_5 = "http://s9.picofile.com/file/8342728868/w41.jpg";
    /**
     * The address of slide_8_6 is the same as slide_9_5, so both names lead to one image. They are
     * still separate literals, so changing one leaves the other as it is.
     */
    static final String slide_8_6 = "http://s8.picofile.com/file/8342734818/w41_1.jpg";
    /**
     * Group 9 has six entries, _1 to _6.
     */
    static final String slide_9_1 = "http://s8.picofile.com/file/8342730526/w42.jpg";
    static final String slide_9_2 = "http://s8.picofile.com/file/8342733826/w43.jpg";
    static final String slide_9_3 = "http://s9.picofile.com/file/8342736934/w44.jpg";
    static final String slide_9_4 = "http://s8.picofile.com/file/8342739292/w45.jpg";
    /**
     * Shares its address with slide_8_6, as noted there.
     */
    static final String slide_9_5 = "http://s8.picofile.com/file/8342734818/w41_1.jpg";
    static final String slide_9_6 = "http://s8.picofile.com/file/8349575500/w46.jpg";
    /**
     * Group 6 has six entries, _1 to _6.
     */
    static final String slide_6_1 = "http://s8.picofile.com/file/8342628826/w29.jpg";
    static final String slide_6_2 = "http://s8.picofile.com/file/8342628834/w30.jpg";
    static final String slide_6_3 = "http://s9.picofile.com/file/8342630476/w31.jpg";
    static final String slide_6_4 = "http://s8.picofile.com/file/8342630550/w32.jpg";
    static final String slide_6_5 = "http://s8.picofile.com/file/8342633684/w33.jpg";
    static final String slide_6_6 = "http://s8.picofile.com/file/8342634576/w28.jpg";
    /**
     * Group 7 has only three entries, the fewest of any group. Code that refers to slide_7_4 or
     * higher will not compile.
     */
    static final String slide_7_1 = "http://s8.picofile.com/file/8342639468/w34.jpg";
    static final String slide_7_2 = "http://s8.picofile.com/file/8342643134/w35.jpg";
    static final String slide_7_3 = "http://s9.picofile.com/file/8349573926/w36.jpg";
    /**
     * From here the groups run in ascending order from 69 to 99 with no gaps. Group 69 has six
     * entries.
     */
    static final String slide_69_1 = "http://s8.picofile.com/file/8343600300/w401.jpg";
    static final String slide_69_2 = "http://s8.picofile.com/file/8343600326/w402.jpg";
    static final String slide_69_3 = "http://s9.picofile.com/file/8343600334/w403.jpg";
    static final String slide_69_4 = "http://s8.picofile.com/file/8343600342/w404.jpg";
    static final String slide_69_5 = "http://s8.picofile.com/file/8343600376/w405.jpg";
    static final String slide_69_6 = "http://s9.picofile.com/file/8343599400/w399.jpg";
    static final String slide_70_1 = "http://s8.picofile.com/file/8343601892/w406.jpg";
    static final String slide_70_2 = "http://s9.picofile.com/file/8343601918/w407.jpg";
    static final String slide_70_3 = "http://s8.picofile.com/file/8343601934/w408.jpg";
    static final String slide_70_4 = "http://s9.picofile.com/file/8343601942/w409.jpg";
    static final String slide_70_5 = "http://s8.picofile.com/file/8343601950/w410.jpg";
    static final String slide_70_6 = "http://s9.picofile.com/file/8343601968/w411.jpg";
    /**
     * Group 71 has five entries, so slide_71_6 does not exist.
     */
    static final String slide_71_1 = "http://s8.picofile.com/file/8343602634/w412.jpg";
    static final String slide_71_2 = "http://s9.picofile.com/file/8343602642/w413.jpg";
    static final String slide_71_3 = "http://s9.picofile.com/file/8343602676/w414.jpg";
    static final String slide_71_4 = "http://s8.picofile.com/file/8343602684/w415.jpg";
    static final String slide_71_5 = "http://s8.picofile.com/file/8343602726/w416.jpg";
    static final String slide_72_1 = "http://s8.picofile.com/file/8343605668/w417.jpg";
    static final String slide_72_2 = "http://s8.picofile.com/file/8343605726/w418.jpg";
    static final String slide_72_3 = "http://s9.picofile.com/file/8343605742/w419.jpg";
    static final String slide_72_4 = "http://s9.picofile.com/file/8343605768/w420.jpg";
    static final String slide_72_5 = "http://s8.picofile.com/file/8343605784/w421.jpg";
    static final String slide_72_6 = "http://s8.picofile.com/file/8343605818/w422.jpg";
    static final String slide_73_1 = "http://s9.picofile.com/file/8343608026/w423.jpg";
    static final String slide_73_2 = "http://s9.picofile.com/file/8343608042/w424.jpg";
    static final String slide_73_3 = "http://s9.picofile.com/file/8343608068/w425.jpg";
    static final String slide_73_4 = "http://s9.picofile.com/file/8343608076/w426.jpg";
    static final String slide_73_5 = "http://s8.picofile.com/file/8343608084/w427.jpg";
    static final String slide_73_6 = "http://s9.picofile.com/file/8343608092/w428.jpg";
    static final String slide_74_1 = "http://s9.picofile.com/file/8343609926/w429.jpg";
    static final String slide_74_2 = "http://s8.picofile.com/file/8343609942/w430.jpg";
    static final String slide_74_3 = "http://s9.picofile.com/file/8343609968/w431.jpg";
    static final String slide_74_4 = "http://s8.picofile.com/file/8343609976/w432.jpg";
    static final String slide_74_5 = "http://s9.picofile.com/file/8343610068/w433.jpg";
    static final String slide_74_6 = "http://s8.picofile.com/file/8343610084/w434.jpg";
    static final String slide_75_1 = "http://s8.picofile.com/file/8343613276/w435.jpg";
    static final String slide_75_2 = "http://s8.picofile.com/file/8343613284/w436.jpg";
    static final String slide_75_3 = "http://s9.picofile.com/file/8343613292/w437.jpg";
    static final String slide_75_4 = "http://s8.picofile.com/file/8343613300/w438.jpg";
    static final String slide_75_5 = "http://s9.picofile.com/file/8343613326/w439.jpg";
    static final String slide_75_6 = "http://s9.picofile.com/file/8343613334/w440.jpg";
    static final String slide_76_1 = "http://s9.picofile.com/file/8343748050/w441.jpg";
    static final String slide_76_2 = "http://s8.picofile.com/file/8343748068/w442.jpg";
    static final String slide_76_3 = "http://s9.picofile.com/file/8343748084/w443.jpg";
    static final String slide_76_4 = "http://s9.picofile.com/file/8343748092/w444.jpg";
    static final String slide_76_5 = "http://s9.picofile.com/file/8343748118/w445.jpg";
    static final String slide_76_6 = "http://s9.picofile.com/file/8343748134/w446.jpg";
    /**
     * Groups 77 and 78 each have four entries, _1 to _4.
     */
    static final String slide_77_1 = "http://s9.picofile.com/file/8343757084/w447.jpg";
    static final String slide_77_2 = "http://s9.picofile.com/file/8343757092/w448.jpg";
    static final String slide_77_3 = "http://s8.picofile.com/file/8343757118/w449.jpg";
    static final String slide_77_4 = "http://s8.picofile.com/file/8343757126/w450.jpg";
    static final String slide_78_1 = "http://s8.picofile.com/file/8343766742/w451.jpg";
    static final String slide_78_2 = "http://s9.picofile.com/file/8343766750/w452.jpg";
    static final String slide_78_3 = "http://s9.picofile.com/file/8343766784/w453.jpg";
    static final String slide_78_4 = "http://s8.picofile.com/file/8343766800/w454.jpg";
    /**
     * Group 79 has seven entries. Only it and group 95 reach index 7.
     */
    static final String slide_79_1 = "http://s8.picofile.com/file/8349623150/w455.jpg";
    static final String slide_79_2 = "http://s8.picofile.com/file/8349623800/w456.jpg";
    static final String slide_79_3 = "http://s8.picofile.com/file/8349624092/w457.jpg";
    static final String slide_79_4 = "http://s8.picofile.com/file/8343770326/w458.jpg";
    static final String slide_79_5 = "http://s8.picofile.com/file/8343770350/w459.jpg";
    static final String slide_79_6 = "http://s8.picofile.com/file/8343770392/w460.jpg";
    static final String slide_79_7 = "http://s8.picofile.com/file/8343770418/w461.jpg";
    static final String slide_80_1 = "http://s9.picofile.com/file/8349624618/w462.jpg";
    static final String slide_80_2 = "http://s9.picofile.com/file/8349624850/w463.jpg";
    static final String slide_80_3 = "http://s8.picofile.com/file/8349625200/w464.jpg";
    static final String slide_80_4 = "http://s8.picofile.com/file/8349625650/w467.jpg";
    static final String slide_80_5 = "http://s9.picofile.com/file/8349625768/w468.jpg";
    static final String slide_80_6 = "http://s8.picofile.com/file/8349625926/w469.jpg";
    static final String slide_81_1 = "http://s8.picofile.com/file/8343810442/w470.jpg";
    static final String slide_81_2 = "http://s9.picofile.com/file/8343810450/w471.jpg";
    static final String slide_81_3 = "http://s8.picofile.com/file/8343810484/w472.jpg";
    static final String slide_81_4 = "http://s8.picofile.com/file/8343810500/w473.jpg";
    static final String slide_81_5 = "http://s9.picofile.com/file/8343810526/w474.jpg";
    static final String slide_81_6 = "http://s9.picofile.com/file/8343810534/w475.jpg";
    /**
     * Group 82 has four entries.
     */
    static final String slide_82_1 = "http://s8.picofile.com/file/8343813192/w476.jpg";
    static final String slide_82_2 = "http://s8.picofile.com/file/8343813226/w477.jpg";
    static final String slide_82_3 = "http://s9.picofile.com/file/8343813250/w478.jpg";
    static final String slide_82_4 = "http://s8.picofile.com/file/8343813268/w479.jpg";
    static final String slide_83_1 = "http://s9.picofile.com/file/8343815118/w480.jpg";
    static final String slide_83_2 = "http://s8.picofile.com/file/8343815142/w481.jpg";
    static final String slide_83_3 = "http://s9.picofile.com/file/8343815168/w482.jpg";
    static final String slide_83_4 = "http://s8.picofile.com/file/8343815184/w483.jpg";
    static final String slide_83_5 = "http://s9.picofile.com/file/8343815200/w484.jpg";
    static final String slide_83_6 = "http://s8.picofile.com/file/8343815226/w485.jpg";
    /**
     * Groups 84 through 87 each have five entries, _1 to _5.
     */
    static final String slide_84_1 = "http://s8.picofile.com/file/8343817400/w486.jpg";
    static final String slide_84_2 = "http://s8.picofile.com/file/8343817442/w487.jpg";
    static final String slide_84_3 = "http://s9.picofile.com/file/8343817468/w488.jpg";
    static final String slide_84_4 = "http://s8.picofile.com/file/8343817476/w489.jpg";
    static final String slide_84_5 = "http://s9.picofile.com/file/8343817484/w490.jpg";
    static final String slide_85_1 = "http://s8.picofile.com/file/8343820176/w491.jpg";
    static final String slide_85_2 = "http://s9.picofile.com/file/8343820200/w492.jpg";
    static final String slide_85_3 = "http://s9.picofile.com/file/8343820226/w493.jpg";
    static final String slide_85_4 = "http://s8.picofile.com/file/8343820242/w494.jpg";
    static final String slide_85_5 = "http://s9.picofile.com/file/8343820276/w495.jpg";
    static final String slide_86_1 = "http://s8.picofile.com/file/8343822426/w496.jpg";
    static final String slide_86_2 = "http://s8.picofile.com/file/8343822442/w497.jpg";
    static final String slide_86_3 = "http://s8.picofile.com/file/8349628184/w498.jpg";
    static final String slide_86_4 = "http://s8.picofile.com/file/8343822492/w499.jpg";
    static final String slide_86_5 = "http://s9.picofile.com/file/8343822500/w500.jpg";
    static final String slide_87_1 = "http://s9.picofile.com/file/8343824618/w501.jpg";
    static final String slide_87_2 = "http://s8.picofile.com/file/8343824642/w502.jpg";
    static final String slide_87_3 = "http://s9.picofile.com/file/8343824668/w503.jpg";
    static final String slide_87_4 = "http://s9.picofile.com/file/8343824700/w504.jpg";
    static final String slide_87_5 = "http://s9.picofile.com/file/8343824718/w505.jpg";
    static final String slide_88_1 = "http://s9.picofile.com/file/8343826342/w506.jpg";
    static final String slide_88_2 = "http://s9.picofile.com/file/8343826350/w507.jpg";
    static final String slide_88_3 = "http://s9.picofile.com/file/8343826368/w508.jpg";
    static final String slide_88_4 = "http://s8.picofile.com/file/8343826376/w509.jpg";
    static final String slide_88_5 = "http://s8.picofile.com/file/8343826392/w510.jpg";
    static final String slide_88_6 = "http://s9.picofile.com/file/8343826400/w511.jpg";
    static final String slide_89_1 = "http://s8.picofile.com/file/8343828368/w512.jpg";
    static final String slide_89_2 = "http://s9.picofile.com/file/8343828376/w513.jpg";
    static final String slide_89_3 = "http://s9.picofile.com/file/8343828400/w514.jpg";
    static final String slide_89_4 = "http://s8.picofile.com/file/8343828434/w515.jpg";
    static final String slide_89_5 = "http://s8.picofile.com/file/8343828450/w516.jpg";
    static final String slide_89_6 = "http://s8.picofile.com/file/8343828476/w517.jpg";
    static final String slide_90_1 = "http://s9.picofile.com/file/8343831250/w518.jpg";
    static final String slide_90_2 = "http://s8.picofile.com/file/8343831276/w519.jpg";
    static final String slide_90_3 = "http://s9.picofile.com/file/8343831318/w520.jpg";
    static final String slide_90_4 = "http://s9.picofile.com/file/8343831376/w521.jpg";
    static final String slide_90_5 = "http://s8.picofile.com/file/8343831392/w522.jpg";
    /**
     * Group 91 has four entries, _1 to _4.
     */
    static final String slide_91_1 = "http://s8.picofile.com/file/8343894692/w523.jpg";
    static final String slide_91_2 = "http://s8.picofile.com/file/8343894750/w525.jpg";
    static final String slide_91_3 = "http://s8.picofile.com/file/8343894784/w526.jpg";
    static final String slide_91_4 = "http://s8.picofile.com/file/8343894818/w527.jpg";
    static final String slide_92_1 = "http://s9.picofile.com/file/8343897418/w528.jpg";
    static final String slide_92_2 = "http://s9.picofile.com/file/8343897434/w529.jpg";
    static final String slide_92_3 = "http://s9.picofile.com/file/8343897450/w530.jpg";
    static final String slide_92_4 = "http://s9.picofile.com/file/8343897476/w531.jpg";
    static final String slide_92_5 = "http://s9.picofile.com/file/8343897500/w532.jpg";
    static final String slide_92_6 = "http://s9.picofile.com/file/8343897534/w533.jpg";
    static final String slide_93_1 = "http://s8.picofile.com/file/8343903318/w534.jpg";
    static final String slide_93_2 = "http://s8.picofile.com/file/8343903326/w535.jpg";
    static final String slide_93_3 = "http://s9.picofile.com/file/8343903350/w536.jpg";
    static final String slide_93_4 = "http://s9.picofile.com/file/8343903376/w537.jpg";
    static final String slide_93_5 = "http://s8.picofile.com/file/8343903392/w538.jpg";
    static final String slide_94_1 = "http://s9.picofile.com/file/8343922792/w539.jpg";
    static final String slide_94_2 = "http://s8.picofile.com/file/8343922818/w540.jpg";
    static final String slide_94_3 = "http://s9.picofile.com/file/8343922834/w541.jpg";
    static final String slide_94_4 = "http://s8.picofile.com/file/8343922850/w542.jpg";
    static final String slide_94_5 = "http://s9.picofile.com/file/8343922868/w543.jpg";
    /**
     * Group 95 is the other seven-entry group, _1 to _7.
     */
    static final String slide_95_1 = "http://s9.picofile.com/file/8343927542/w544.jpg";
    static final String slide_95_2 = "http://s9.picofile.com/file/8343927550/w545.jpg";
    static final String slide_95_3 = "http://s8.picofile.com/file/8343927592/w546.jpg";
    static final String slide_95_4 = "http://s9.picofile.com/file/8343927618/w547.jpg";
    static final String slide_95_5 = "http://s9.picofile.com/file/8343927634/w548.jpg";
    static final String slide_95_6 = "http://s9.picofile.com/file/8343927668/w549.jpg";
    static final String slide_95_7 = "http://s9.picofile.com/file/8343927676/w550.jpg";
    static final String slide_96_1 = "http://s8.picofile.com/file/8343935018/w551.jpg";
    static final String slide_96_2 = "http://s9.picofile.com/file/8343935034/w552.jpg";
    static final String slide_96_3 = "http://s9.picofile.com/file/8343935050/w553.jpg";
    static final String slide_96_4 = "http://s8.picofile.com/file/8343935068/w554.jpg";
    static final String slide_96_5 = "http://s8.picofile.com/file/8343935084/w555.jpg";
    static final String slide_97_1 = "http://s9.picofile.com/file/8343944550/w556.jpg";
    static final String slide_97_2 = "http://s9.picofile.com/file/8343944592/w557.jpg";
    static final String slide_97_3 = "http://s8.picofile.com/file/8343944618/w558.jpg";
    static final String slide_97_4 = "http://s8.picofile.com/file/8343944642/w559.jpg";
    static final String slide_97_5 = "http://s8.picofile.com/file/8343944668/w560.jpg";
    static final String slide_97_6 = "http://s8.picofile.com/file/8343944692/w561.jpg";
    static final String slide_98_1 = "http://s9.picofile.com/file/8343952634/w562.jpg";
    static final String slide_98_2 = "http://s8.picofile.com/file/8343952642/w563.jpg";
    static final String slide_98_3 = "http://s8.picofile.com/file/8343952668/w564.jpg";
    static final String slide_98_4 = "http://s9.picofile.com/file/8343952684/w565.jpg";
    static final String slide_98_5 = "http://s9.picofile.com/file/8343952692/w566.jpg";
    static final String slide_98_6 = "http://s9.picofile.com/file/8343952718/w567.jpg";
    /**
     * Group 99 is the last one and ends at _6. Any new group must keep the same
     * slide_<group>_<index> pattern, with indexes starting at 1, to match the others.
     */
    static final String slide_99_1 = "http://s8.picofile.com/file/8343966434/w568.jpg";
    static final String slide_99_2 = "http://s9.picofile.com/file/8343966442/w569.jpg";
    static final String slide_99_3 = "http://s9.picofile.com/file/8343966476/w570.jpg";
    static final String slide_99_4 = "http://s9.picofile.com/file/8349632018/w571.jpg";
    static final String slide_99_5 = "http://s9.picofile.com/file/8343966542/w572.jpg";
    static final String slide_99_6 = "http://s8.picofile.com/file/8343966550/w573.jpg";
}
