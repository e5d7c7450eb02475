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
}
