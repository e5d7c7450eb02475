/*
 * Holds fixed, ready-made message texts, one per numbered session from 142 to 146, as
 * package-private string constants. Each text opens with the app name and the session number,
 * lists that session's topics as lines starting with an asterisk, and ends with the same closing
 * lines of web links; only the session-specific download link and the topics differ between them.
 * Nothing here is computed or changes at run time.
 */
package ir.quareto.engineering.huma;

/**
 * Only declares constants, so there is no state to set up and no call order to respect; only
 * classes in this package can read the fields.
 */
class Utils {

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
}
