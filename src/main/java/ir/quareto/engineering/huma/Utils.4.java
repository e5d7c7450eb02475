/*
 * Holds prepared Persian message texts, one per numbered session, as package-private string
 * constants for code in the same package to read. Each constant follows the same layout: a heading
 * with the session number, one or more topic lines starting with an asterisk, then a website link,
 * a download link for that session's archive, a shared audio-pack link and an app link. The pieces
 * are joined with "\n" and a trailing conjunction, so each link sits on its own line. There is no
 * state or call order; the texts are fixed at compile time.
 */
package ir.quareto.engineering.huma;

/**
 * Only static constants are declared here, and the class has no access modifier, so only classes
 * in this package can reach these texts.
 */
class Utils {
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
}
