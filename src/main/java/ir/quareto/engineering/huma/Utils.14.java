/*
 * Holds ready-made message bodies, one per lesson, as package-private static final strings that
 * other code in this package reads directly. Nothing here computes anything or changes state.
 */
package ir.quareto.engineering.huma;

// Static string constants with Persian text that describe the lessons of the Huma software.
class Utils {

    /**
     * Every body follows one template: the product name, the lesson number in a parenthesised
     * heading, starred topic lines, then labelled links joined by a conjunction. The int literal
     * after the download label becomes text because its left operand is already a String. Every
     * part is a constant, so javac folds the whole expression into one literal and inlines it into
     * each class that reads it. Edits therefore take effect only after those classes are
     * recompiled.
     */
    static final String EmailUr5 = "نرم افزار Huma "+
            "(جلسه 5 \n( بخش دوم ) "+"\n "+
            "*کنترل های مهندس ناظر از زمان ارجاع کار نظارت تا زمان شروع بکار و شرح بیمه مسئولیت کارفرما در قبال کارکنان)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +5 + "  "+"http://files.example/lesson5.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * The lesson number appears in the heading, in the download label and in the archive name. All
     * three must change together when this template is copied for a new lesson.
     */
    static final String EmailUr50 = "نرم افزار Huma "+
    "(جلسه 50 "+"\n"+
    "*بازخوانی پرونده ساختمانی که حدود ۷ سال نتوانست از مهندس ناظر پایانکار بگیرد !!! \n "+
    "*شرح آنکه چرا در تخلفات مشابه توسط ناظرین ، شورای انتظامی آراء متفاوت صادر می کند)  \n "+
    "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
    "لینک دانلود فایل جلسه " +50 + "  "+"http://files.example/lesson50.rar"+ " و \n "+
    "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
    "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * Unlike the other bodies, this one puts the software link right after the opening words,
     * before the product name, and repeats it at the end. The link therefore occurs twice in this
     * text.
     */
    static final String EmailUr51 = "نرم افزار " + "https://huma.example" + " "+
            "Huma "+
            "(جلسه 51 "+"\n"+
            "*شرح گزارشات متناقض "+ "\n "+
            "*جایگاه قانونی ناظر "+ "\n "+
            "*علت ضعف شخصیتی ناظر در مقابل سازندگان حرفه ای"+ " \n "+
            "*چگونگی جبران گزارشات خارج از موعد مهندس ناظر)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +51 + "  "+"http://files.example/lesson51.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * Each starred topic line ends with a newline followed by a space, so the next line starts
     * indented by one character. The last topic closes the parenthesis opened in the heading.
     */
    static final String EmailUr52 = "نرم افزار Huma "+
            "(جلسه 52 "+"\n"+
            "*شرح مسئولیت ناظرین برق و مکانیک در تجهیز کارگاه با بازخوانی پرونده "+ "\n "+
            "*اهمیت آموختن مسئولیت ناظرین سازه و معماری برای کلیه ناظرین و طراحان در رشته های مختلف و همچنین مجریان ذیصلاح"+ " \n "+
            "*اشاره مختصری به اورلپ مسئولیت ناظر معماری و سازه با بازخوانی پرونده و چگونگی تبرئه شهرداری بدلیل عدم حضور مجری ذیصلاح در حوادث ساختمانی"+ " \n "+
            "*تاکید مجدد بر اعلام گزارشات در موعد ،  توسط ناظرین با بازخوانی پرونده)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +52 + "  "+"http://files.example/lesson52.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * The first topic line carries its newline inside the literal rather than as a separate piece.
     * The result is identical, since the concatenation is purely textual.
     */
    static final String EmailUr53 = "نرم افزار Huma "+
            "(جلسه 53 "+"\n"+
            "*هشدار به ناظرین که اشتباهات نظریه کارشناسان رسمی دادگستری در دادگاه میتواند به راحتی منجر به صدور رای اشتباه شود !! \n "+
            "*طرح شکایت در زمان بهره برداری برای کاهش ابعاد آسانسور بدلیل آنکه برانکاردبر نمی باشد"+ " \n "+
            "*شرح چگونگی دادن گواهی پایانکار توسط ناظر بر اساس گروه بندی تخلفات مالک)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +53 + "  "+"http://files.example/lesson53.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

    /**
     * This is the shortest body, with one topic line. Like every constant here, it keeps a
     * trailing space after the final link.
     */
    static final String EmailUr54 = "نرم افزار Huma "+
            "(جلسه 54 "+"\n"+
            "*بحث مفصل در رابطه با مشرفیت و سایه اندازی بر روی ساختمان همسایه ها و چگونگی ابطال پروانه ساختمانی و پایانکار بدلیل مشرفیت و سایه اندازی)  \n "+
            "وب سایت آقای مهندس بهروز نیکنام "+ "http://lecturer.example"+ " و \n "+
            "لینک دانلود فایل جلسه " +54 + "  "+"http://files.example/lesson54.rar"+ " و \n "+
            "لینک دانلود مجموعه فایل های صوتی " + "https://audio.example/downloads/pack1" + " و \n "+
            "لینک نرم افزار " + "https://huma.example"+" ";

}
