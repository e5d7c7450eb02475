/*
 * Holds ready-made Persian message texts for numbered sessions, one SMS text or one e-mail text
 * per session number. Each field is a static final String built only by joining literals, so it is
 * a compile-time constant: the compiler copies its value into every class that reads it, and those
 * classes must be recompiled after a text changes. The class has no methods or state, so code that
 * sends a message names the field directly. Only sessions 1, 10 and 100–108 (SMS) and 94–99
 * (e-mail) have texts here.
 */
package ir.quareto.engineering.huma;

// Static string constants holding the message texts for the numbered sessions, e-mail and SMS.
class Utils {
    /**
     * Every SMS text has the same four-line shape, with lines separated by "\n". The first line is
     * a heading with the session number in parentheses, followed by the session's audio link, the
     * app link and the website link. From one session to the next, only the heading number and the
     * audio link change, so a new session is added by copying a field and changing both of them.
     */
    static final String SMSUr1 = "نرم افزار Huma (جلسه1)\n" +
            " فایل صوتی https://b2n.ir/audio1 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/ ";
    /**
     * Field names carry the session number without padding, so SMSUr10 sits between SMSUr1 and
     * SMSUr100 in source order. Code that picks a field by number must not assume the fields form
     * a continuous run.
     */
    static final String SMSUr10 = "نرم افزار Huma (جلسه10) \n" +
            " فایل صوتی https://b2n.ir/audio10 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /**
     * Sessions 100 to 108 are the one unbroken run of SMS texts. Besides this range, code that
     * maps a number to a field can only rely on 1 and 10.
     */
    static final String SMSUr100 = "نرم افزار Huma (جلسه100) \n" +
            " فایل صوتی https://b2n.ir/audio100 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr101 = "نرم افزار Huma (جلسه101) \n" +
            " فایل صوتی https://b2n.ir/audio101 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr102 = "نرم افزار Huma (جلسه102) \n" +
            " فایل صوتی https://b2n.ir/audio102 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr103 = "نرم افزار Huma (جلسه103) \n" +
            " فایل صوتی https://b2n.ir/audio103 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr104 = "نرم افزار Huma (جلسه104) \n" +
            " فایل صوتی https://b2n.ir/audio104 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr105 = "نرم افزار Huma (جلسه105) \n" +
            " فایل صوتی https://b2n.ir/audio105 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr106 = "نرم افزار Huma (جلسه106) \n" +
            " فایل صوتی https://b2n.ir/audio106 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    static final String SMSUr107 = "نرم افزار Huma (جلسه107) \n" +
            " فایل صوتی https://b2n.ir/audio107 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /**
     * This is the last SMS text. The e-mail texts that follow use a different layout and a
     * different session range, so SMS and e-mail lookups cannot share one number table.
     */
    static final String SMSUr108 = "نرم افزار Huma (جلسه108) \n" +
            " فایل صوتی https://b2n.ir/audio108 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.lecturer.example/";
    /*************************** Email ****************************/
    static final String EmailUr94 = "نرم افزار Huma (جلسه 94 \n" +
            "*شرح قواعد حقوقی : سالبه به انتفاء موضوع و ضمان ما لم یجب باطل است با بازخوانی پرونده های واقعی)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 94   http://s9.picofile.com/d/8348776950/6c50ffa0-c8bb-4993-adb3-1aa5a71ab1cf/lesson94.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * E-mail texts are longer than the SMS ones. The heading opens a parenthesis after the session
     * number, and it is closed only at the end of the last starred topic line, so the topics read
     * as part of the heading. After the topics come the website line, a per-session archive
     * download link, a shared audio-pack link and the app link.
     */
    static final String EmailUr95 = "نرم افزار Huma (جلسه 95 \n" +
            "*تعریف سبب و مباشرت و معاونت و مشارکت و آمره بودن در وقوع حوادث ساختمانی \n" +
            " *شرح انواع سبب \n" +
            " *بحث پیرامون آنکه آیا مهندس ناظر بالاخره سبب است یا خیر؟)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 95   http://s8.picofile.com/d/8348777284/35ad88dd-5fe1-4853-8fb4-ca30679c418e/lesson95.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * The number of topic lines varies by session, and here there are four. The four link lines
     * after the topics stay in a fixed order, and among them only the archive link differs per
     * session.
     */
    static final String EmailUr96 = "نرم افزار Huma (جلسه 96 \n" +
            "*شرح قواعد حقوقی (من له الغنم فی علیه الغرم) و (نظریه خطر) و چگونگی تبرئه ناظر به کمک این قواعد در برخی موارد \n" +
            " *شرح اصل ۴۰ قانون اساسی با بازخوانی یک پرونده واقعی \n" +
            " *شرح نظام های حقوقی سیویل لا و کامن لا \n" +
            " *شرح عناصر جرم)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 96   http://s8.picofile.com/d/8348777626/e9c52bde-0a2f-4f65-8b92-55f3938d3e6b/lesson96.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    static final String EmailUr97 = "نرم افزار Huma (جلسه 97 \n" +
            "*شرح حقوق اداری و شرکتی و مسئولیت های پرسنل آنها \n" +
            " *شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در معماری و شعر و موسیقی و جامعه شناسی و ....)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 97   http://s8.picofile.com/d/8348778842/5010fea5-3207-4b8b-b491-8b510bed343b/lesson97.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    static final String EmailUr98 = "نرم افزار Huma (جلسه 98 \n" +
            "*شرح دوره های سنت ، مدرنیته ، پست مدرنیته و فرا پست مدرنیته در علم حقوق \n" +
            " *حل کردن پرونده های بغرنج حقوق مهندسی در محور Z  با بازخوانی پرونده های واقعی)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 98   http://s9.picofile.com/d/8348778250/be834127-598f-4c4f-a21b-08f9561eb43f/lesson98.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
    /**
     * Session 99 has five topic lines, the most of any e-mail text here. Its closing parenthesis
     * still comes at the end of the last topic line, just before the fixed link lines.
     */
    static final String EmailUr99 = "نرم افزار Huma (جلسه 99 \n" +
            "*پاسخ به برخی سوالات اعضای کانال- مسئولیت ضامن وام گیرنده در بانک \n" +
            " *تفاوت مسئولیت ناظر و بازرس در گزارشات خارج از موعد \n" +
            " *شرح مسئولیت های ناظران چهارگانه در عایق کاری رطوبتی ساختمان \n" +
            " *بازخوانی یک پرونده در اهمیت گزارشات در موعد توسط ناظر \n" +
            " *بازخوانی یک پرونده در محکومیت طراح نقشه های معماری)  \n" +
            " وب سایت آقای مهندس سامان نیکپور http://lecturer.example و \n" +
            " لینک دانلود فایل جلسه 99   http://s8.picofile.com/d/8348779226/886d1ada-5ce2-4f54-91c0-deb6546bc477/lesson99.rar  و \n" +
            " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
            " لینک نرم افزار https://b2n.ir/huma ";
}
