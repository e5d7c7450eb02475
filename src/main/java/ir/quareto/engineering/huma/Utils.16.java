/*
 * Supplies fixed, ready-to-send text for sessions 60 through 65. Each session has one
 * package-private constant that code in the same package reads directly. Each value is a chain of
 * literal lines joined with + and separated by \n, so it is a compile-time constant expression
 * folded into a single string. The class has no methods and no mutable state, so no call order
 * applies.
 */
package ir.quareto.engineering.huma;

// Static final String constants holding long Persian share texts, one per session.
class Utils {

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

}
