/*
 * Holds the finished body text of several Huma course session e-mails, one package-private
 * constant per session number. Nothing here builds, formats or sends text. Callers in the package
 * read the fields directly.
 */
package ir.quareto.engineering.huma;

// Static string constants holding the text of the Huma course session e-mails.
class Utils {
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

}
