/*
 * Holds the prewritten bodies of session announcement emails as string constants, one per numbered
 * session, with no methods or state. Each body is a single literal joined with "+": a header
 * naming the software and session number, a starred list of topics, then a fixed block of link
 * lines. Every field is a static final String built only from literals, so it is a compile-time
 * constant. Classes in this package that read it get the text copied in when they compile, and
 * must be recompiled after any edit here.
 */
package ir.quareto.engineering.huma;

// Static string constants holding email text for the Huma course sessions.
class Utils {
	/**
	 * The suffix in the field name, the number in the header and the number in the download line
	 * all read 147, so an edit to one must be carried to the others. The "(" after the header
	 * number is closed by the ")" at the end of the last topic line.
	 */
	static final String EmailUr147 = "نرم افزار Huma (جلسه 147 \n" +
			"*معرفی کتاب (مهندس ناظر خبره) \n *بررسی آثار حقوقی و انتظامی تائید فرمهای پیش فروش آپارتمانها توسط مهندسین ناظر \n" +
			" *مسئولیت ناظرین درخصوص عدم رعایت درز انقطاع \n" +
			" *توضیحی پیرامون جلسه ۱۱۹ \n" +
			" *نحوه گزارش دادن ناظر در خصوص آویز گرفتن از تیرچه برای سقف کاذب \n" +
			" *بازخوانی یک پرونده مربوط به مرگ ناشی از کوتاه بودن جانپناه پشت بام \n" +
			" *بازخوانی یک پرونده درخصوص گذاشتن برگه استحکام در روستا \n" +
			" *توضیح پیرامون نحوه رضایت گرفتن از اولیادم کارگران افغانی بدون پروانه کار ، درصورت فوت)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 147  http://s8.picofile.com/d/8348806784/7c5820d1-41e8-44f5-9bdb-bbf7730f9101/lesson147.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Same layout as the field above, and "\n" is the only line separator, so the text carries no
	 * carriage returns. Later lines begin with a space that the first topic line of the previous
	 * field lacks, and that spacing is kept exactly as written.
	 */
	static final String EmailUr148 = "نرم افزار Huma (جلسه 148 \n" +
			"*بازخوانی یک پرونده در خصوص برق گرفتگی و فوت یکی از بهره بردارکنندگان \n" +
			" *بازخوانی یک پرونده درخصوص مطالبات تامین اجتماعی و روش جدید برای اخذ این مطالبات \n" +
			" *بازخوانی یک پرونده درخصوص محکومیت یکسال زندان برای کسیکه بجای مهندس ناظر گزارشات مرحله ای را به شهرداری ارائه کرده بود \n" +
			" *بازخوانی پرونده فوت یکی از ساکنین ساختمان بدلیل برق گرفتگی \n" +
			" *توجه اکید مهندسین ناظر به پیش آمدگی های نما و سرگیری های راه پله ها \n" +
			" *تفاوت ناظر با بازرس و تبرئه مهندس ناظر در بکارگیری تعاریف فوق)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 148  http://s9.picofile.com/d/8348807218/21a44041-def6-47f2-92f0-3512ee8ddb0f/lesson148.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * There are two topic lines here, and the ")" at the end of the second one closes the header's
	 * "(".
	 */
	static final String EmailUr149 = "نرم افزار Huma (جلسه 149 \n" +
			" *شرح تکالیف مالیاتی مهندسین حقیقی ناظر و طراح و مجری عضو سازمانهای نظام مهندسی \n" +
			" *شرح تعاریف ممیز - مودی - علی الراس - سال مالی - اظهارنامه مالیاتی - صورتحساب فروش کالا و خدمات و....)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 149  http://s9.picofile.com/d/8348807884/6493ee24-18fd-4a99-9a48-d151b7a2ba59/lesson149.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Fields run 147, 148, 149, then 15, so session numbers are not in numeric order in the
	 * source.
	 */
	static final String EmailUr15 = "نرم افزار Huma (جلسه 15 \n" +
			" *توضیحات تکمیلی از بیمه مسئولیت مهندسین ناظر و طراح \n" +
			"*توضیحات در مورد گزارشات خارج از موعد مهندسین ناظر و بررسی آثار و تبعات آن در شورای انتظامی و محاکم قضایی)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 15  http://s9.picofile.com/d/8348692668/01bb617d-d8dd-48dd-8835-7e776a913f89/lesson15.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * With only one topic line, the closing ")" for the header sits on that same line, right after
	 * its text.
	 */
	static final String EmailUr16 = "نرم افزار Huma (جلسه 16 \n" +
			" *نکات کنترلی در نظارت بر اجرای اسکلت ها و سقف ها)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 16  http://s8.picofile.com/d/8348692876/dac46c00-c95b-417e-b093-9936c74b0744/lesson16.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	static final String EmailUr17 = "نرم افزار Huma (جلسه 17 \n" +
			" *معرفی نمایندگی دیگری از بیمه برای پوشش سال های قبل مهندسین ناظر و طراح \n" +
			" *شرح نحوه نوشتن گزارش مهندسین ناظر در مرحله سفتکاری)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 17  http://s9.picofile.com/d/8348693026/dc416155-d807-4810-b5b4-c24ac2ac293c/lesson17.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * A parenthesised part marker is its own line before the topics; it opens and closes its own
	 * parentheses there, leaving the header's "(" to close after the topic.
	 */
	static final String EmailUr18 = "نرم افزار Huma (جلسه 18 \n" +
			"(بخش اول) \n" +
			" *کنترل های مهندسین ناظر در مرحله نازک کاری و انعکاس تخلفات مذکور در گزارشات مرحله ای)  \n" +
			" وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 18  http://s8.picofile.com/d/8348693384/a08891d0-f942-4a12-a6e3-fbe285d3cdbf/lesson18.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/paklecturer1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
}
