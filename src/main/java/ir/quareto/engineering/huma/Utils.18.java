/*
 * Holds fixed Persian announcement texts, one per lecture session from 70 to 78, each as a
 * package-private string constant that callers read by name. Every text follows one layout: a
 * heading with the session number that opens a parenthesis, one or more topic lines, and a topic
 * line that closes it. Four link lines follow, the first three ending in the Persian word for
 * "and", and the last with no trailing newline. Nothing here computes anything or keeps changing
 * state.
 */
package ir.quareto.engineering.huma;

// Announcement texts, one per numbered session.
class Utils {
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

}
