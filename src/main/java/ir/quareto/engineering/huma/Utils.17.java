/*
 * Stores the fixed bodies of course-session emails as string constants, one per session, with no
 * methods and no state beyond these fields. Each body has the same layout: a heading line that
 * opens a parenthesis with the session number, asterisk-prefixed topic lines, the closing
 * parenthesis at the end of the last topic, then four link lines. Every field is a static final
 * string built only from literals, so the compiler copies its value into any class that reads it,
 * and edits reach those classes only after they are recompiled.
 */
package ir.quareto.engineering.huma;

/**
 * Holds a set of constant string fields, each containing the text of a Huma
 * course-session email.
 */
class Utils {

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


}
