package ir.quareto.engineering.huma;

// Static string constants holding the text of Huma course-session notification emails,
// one constant per session.
class Utils {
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
}
