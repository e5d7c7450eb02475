/*
 * Holds fixed multi-line message texts, one per numbered session, as package-private static
 * constants that other code in this package reads by name; nothing here computes anything or
 * changes state. Each text is a title line with the session number, then one or more topic lines,
 * then several link lines, all joined by concatenating literals. Every constant is a compile-time
 * constant expression, so callers in the package get the value inlined, and editing a text means
 * recompiling those callers too.
 */
package ir.quareto.engineering.huma;

// Constant strings holding the email texts for several sessions.
class Utils {
    /**
     * The parenthesis opened on the title line closes only at the end of the last topic line. When
     * topic lines are added or removed, that closing parenthesis must stay on whichever topic line
     * ends up last.
     */
    static final String EmailUr135 = "نرم افزار Huma (جلسه 135 \n" +
            "*شرح روشهای فنی و حقوقی کنترل نفوذ آب زیرزمینی بداخل گود و وجود قنات در حین گودبرداری با بازخوانی پرونده \n" +
            " *نحوه نوشتن گزارش گودبرداری در مواردیکه سازه نگهبان ناقص اجرا شده لیکن اجرای فونداسیون ضروری است \n" +
            " *نحوه دادن گزارش تخلف توسط ناظر  بدلیل عدم صلاحیت مجری ذیصلاح و عدم صلاحیت سایر پیمانکاران جزء)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 135  http://s8.picofile.com/d/8348799484/2b012455-2f14-4ff8-884c-4ea3d2af8fb0/lesson135.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * This has the same layout with a single topic line. The three closing link lines are repeated
     * word for word in every constant; only the per-session download line differs, so a change to
     * a shared line must be made in each constant.
     */
    static final String EmailUr136 = "نرم افزار Huma (جلسه 136 \n" +
            "*بخش اول از شرح وظایف و مسئولیتهای ناظرین به تفکیک رشته های : نقشه برداری ، معماری ، سازه ، تاسیسات مکانیکی ، تاسیسات برقی ، ناظرین گاز ، ناظرین آبفا ، ناظرین برق اماکن و ناظر هماهنگ کننده)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 136  http://s8.picofile.com/d/8348799818/e1bbead0-0f0a-4172-951c-121292f1e2b1/lesson136.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * The session number appears twice, once in the title and once in the per-session download
     * line, and the two must agree.
     */
    static final String EmailUr137 = "نرم افزار Huma (جلسه 137 \n" +
            "*بخش دوم از شرح وظایف ناظرین به تفکیک رشته های تاسیسات برقی و تاسیسات مکانیکی)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 137  http://s9.picofile.com/d/8348800100/367bb1a6-5d83-4a61-a9b7-2590bee4d056/lesson137.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * Whitespace inside a literal, such as the leading space before this topic line's asterisk, is
     * part of the text. The extra spaces after the equals sign are not.
     */
    static final String EmailUr138 =  "نرم افزار Huma (جلسه 138 \n" +
            " *بخش سوم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته نظارت گاز)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 138  http://s9.picofile.com/d/8348800526/2afe303c-ae75-4765-a607-006fb077f606/lesson138.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";



    /**
     * Like every constant here, this one ends without a trailing newline, so its last character is
     * the end of the final link line.
     */
    static final String EmailUr139 = "نرم افزار Huma (جلسه 139 \n"+
            "*بخش چهارم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته های نظارت آبفا و نظارت برق اماکن)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 139  http://s8.picofile.com/d/8348800892/4e0d1e24-f307-4693-9708-a698cf7db7fc/lesson139.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * Each literal except the last ends in a newline, so a line break falls exactly where each
     * source line of the initialiser ends. This text has four topic lines.
     */
    static final String EmailUr140 =  "نرم افزار Huma (جلسه 140 \n"+
            "*شرح وظایف و مسئولیتهای ناظرین هماهنگ کننده \n" +
            " *نحوه مکاتبات و الگوریتم گزارش دهی فی مابین ناظرین \n" +
            " *شرح مسئولیتهای مشترک(اورلپ) بین ناظرین \n" +
            " *شرح مسئولیت دو یا سه ناظر هم رشته در یک ساختمان)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 140  http://s8.picofile.com/d/8348801392/b50582c3-5734-44a7-8517-4658a441993a/lesson140.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


    /**
     * This is the longest text, with six topic lines; the closing parenthesis sits at the end of
     * the sixth.
     */
    static final String EmailUr141 = "نرم افزار Huma (جلسه 141 \n" +
            "*شرح مجدد بیمه در ارکان شرکتهای حقوقی مهندسی \n" +
            " *اشاره مختصری به سببیت و مباشرت \n" +
            " *تاکید به ناظرین در توجه به اجرای فضای سبز پشت بام و بریدن درختها و همچنین توجه به نقشه های کمیسیون نما \n" +
            " *بازخوانی پرونده ای غم انگیز از محکومیت مهندسی در زلزله رودبار \n" +
            " *بازخوانی پرونده های مهندسین ناظر در زلزله اهر \n" +
            " *بازخوانی یک پرونده در اهمیت اجرای وال پست)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 141  http://s8.picofile.com/d/8348804068/66b9a7bf-656a-473b-b1c2-73b4c52942a0/lesson141.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";



    /**
     * This constant is named by session number 14 and sits out of numeric order. Its extra line
     * after the title is a self-contained parenthesized line, while the title's parenthesis still
     * closes at the end of the next topic line.
     */
    static final String EmailUr14 = "نرم افزار Huma (جلسه 14 \n" +
            "(بخش دوم)  \n" +
            " *گزارش نویسی فونداسیون شامل : اندازه گیری حدود اربعه زمین - حد اصلاحی - عرض گذر - بر و کف - و جانمایی پارکینگ ها و چاله آسانسور و راه پله)  \n" +
            " وب سایت آقای مهندس سامان نمونه http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 14  http://s9.picofile.com/d/8348692476/967935b4-f367-4a4a-8ef7-5fbf1125b003/lesson14.rar و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pakaudio1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";


}
