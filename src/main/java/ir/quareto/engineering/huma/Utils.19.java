/*
 * Holds fixed Persian-language text blocks, one per lesson session, as package-private static
 * final String fields of a class with no methods. Every block uses one layout: a title line naming
 * the software and the session number, then one or more topic lines each starting with an
 * asterisk, all inside a parenthesis that closes after the last topic, then lines pointing to a
 * website, the session's download archive, an audio collection and the software. Because each
 * value is built only from concatenated literals, it is a compile-time constant, so there is no
 * shared mutable state and no call order.
 */
package ir.quareto.engineering.huma;

// Static string constants, each holding the text for one session of the Huma software lessons.
class Utils {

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


}
