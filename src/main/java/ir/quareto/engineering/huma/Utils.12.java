/*
 * Holds ready-made message texts, one per lesson number, all built on the same pattern. Each
 * string opens with the app title and the lesson number, lists that lesson's topics as "*" lines
 * separated by "\n", and ends with four link lines joined by the Persian word for "and": the
 * lecturer's website, the lesson's own archive, a shared audio pack and the app itself. Nothing is
 * computed at run time; each field is a fixed compile-time constant.
 */
package ir.quareto.engineering.huma;

// Message texts describing individual Huma lessons.
class Utils {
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
}
