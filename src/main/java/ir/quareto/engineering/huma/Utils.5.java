/*
 * Holds ready-made Persian message texts as static string constants, one per numbered lecture
 * session, with no methods or other state. Each text has the same layout: a title line with the
 * session number, topic lines marked with asterisks, then lines giving a lecturer site, that
 * session's archive download, a shared audio pack and the app's own link. The fields are
 * package-private, so only code in this package can read them.
 */
package ir.quareto.engineering.huma;

/**
 * The class has only the implicit constructor and no instance state, so the fields are read
 * through the class name.
 */
class Utils {
	//Huma
	final static String EmailUr123="نرم افزار Huma (جلسه 123 \n" +
			"(تونل وحشت شش)\n " +
			"*توجه اکید مهندسین ناظر به وجود دودکش های همسایه مجاور در حریم ساختمانی که تحت نظارت دارند با بازخوانی دو پرونده واقعی مرگ خاموش ! و ارائه راه حل برای این قبیل موارد)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 123  http://s8.picofile.com/d/8348792150/12c02f83-bb6b-41d5-b13a-3f92a15087d6/lesson123.rar و \n " +
			"لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Lines are joined with "\n", and every link line except the last ends with the Persian word
	 * for "and", so the app link closes the message. The number 124 appears in the field name, the
	 * title and the archive file name, and all three must match.
	 */
	final static String EmailUr124="نرم افزار Huma (جلسه 124 \n" +
			"*لزوم توجه مهندسین ناظر در حین تخریب ساختمان قدیمی به آسیب وارده به دودکش های همسایه مجاور با بازخوانی یک پرونده مرگ خاموش ! \n" +
			" *بازخوانی حادثه برق گرفتگی بالابر در اثر اتصال سیم برق به بدنه آن \n" +
			" *توجه مهندسین ناظر برق به لزوم نصب فیوز محافظ جان در تابلوی برق مشاعات \n" +
			" *اشاره ای به عملکرد چاه صاعقه و سیم پنجم \n" +
			" *بازخوانی یک پرونده واقعی در خصوص جعل گواهی استاندارد آسانسور و تبعات آن)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 124  http://s8.picofile.com/d/8348792434/b9aa75bc-92c1-4833-941b-40dbdc5c7e28/lesson124.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * The audio-pack and app links are the same in all six texts, so changing either one means
	 * editing every field.
	 */
	final static String EmailUr125="نرم افزار Huma (جلسه 125 \n" +
			"*بررسی علل بی اعتنایی مهندسین به مباحث حقوق مهندسی! \n" +
			" *بررسی مسئولیت های مهندسین عضو سازمان استان تهران که صلاحیت تاییدات آتش نشانی را دریافت کرده اند \n" +
			" *شرح مسئولیت های چهار ناظره در حوادث چاه های فاضلاب در زمان احداث و بهره برداری)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 125  http://s8.picofile.com/d/8348792668/8babd633-a4d8-4aa0-a7ea-479662104eb9/lesson125.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Two topics share one line here, separated by " - *" instead of a line break, so this message
	 * has fewer lines than topics.
	 */
	final static String EmailUr126="نرم افزار Huma (جلسه 126 \n" +
			"*بررسی خسارت های جانی و مالی ناشی از عدم رعایت ضوابط و آئین نامه های مربوط به رشته ترافیک با بازخوانی ۵ پرونده \n" +
			" *بیان برخی روش های مهارتی در دفاع از متهم توسط وکلای حرفه ای در پرونده های جزایی با بازخوانی پرونده - *شرح ضمان جریره و رابطه فقهی آن با قانون عمومی بیمه)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 126  http://s9.picofile.com/d/8348793442/1e6ed411-ce58-4c18-8d61-0e3b3a88a36c/lesson126.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Four topic lines come before the links, one fewer than in session 124.
	 */
	final static String EmailUr127="نرم افزار Huma (جلسه 127 \n" +
			"*تعریف اخلاق مهندسی در حقوق مهندسی \n" +
			" *بیان علت دستور توقف ناظرین به ترکیب عدم رعایت موارد ایمنی برای نواقص فنی ساختمان \n" +
			" *بیان راه حل بمنظور جلوگیری از محکومیت قضایی مهندسین ناظر بدلیل ندادن مجوز شروع بکار بابت عدم حضور مجری ذیصلاح \n" +
			" *شرح رای دیوان عدالت اداری در خصوص ابطال الزام بکارگیری مجریان ذیصلاح در ساخت ساختمان ها)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 127  http://s8.picofile.com/d/8348793868/8d9e4b4d-b2b5-43f5-bcd3-b6e809cb9648/lesson127.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
	/**
	 * Session 128 is the highest number held. Like the others, this text is a compile-time
	 * constant built only from literals, so its full text is fixed before the program runs.
	 */
	final static String EmailUr128="نرم افزار Huma (جلسه 128 \n" +
			"*نحوه تشخیص کیفیت و درجه بندی بلوک یونیلیتی برای سقفهای تیرچه بلوک. معرفی آتروکیور۲ جهت محافظت آب داخل بتن جهت تبخیر نشدن \n" +
			" *شرح ضریب فرهنگی! در آئین نامه آبا \n" +
			" *نحوه ارائه مباحث زلزله توسط ناظرین برای مالکین و پیمانکاران بمنظور تسلط روانی بر آنها)  \n" +
			" وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n" +
			" لینک دانلود فایل جلسه 128  http://s9.picofile.com/d/8348794968/4c4666fc-9fd3-41f7-b699-a1699711ebcf/lesson128.rar و \n" +
			" لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n" +
			" لینک نرم افزار https://b2n.ir/huma ";
}
