/*
 * Holds a fixed set of ready-made Persian message texts, one for each numbered session, as string
 * constants in a package-private holder class. Every text has the same four-line shape. The first
 * line is a heading with the session number in parentheses, the second points to that session's
 * audio file, the third gives the app link and the fourth the website. Nothing here builds or
 * selects a text, so code in the same package reads the field it wants directly by name. There is
 * no mutable state and no call order to respect.
 */
package ir.quareto.engineering.huma;

/**
 * The class has no methods and needs no instances, because every member is static. Each field is
 * static final and initialised from a literal, so Java treats it as a compile-time constant and
 * copies its value into every class that reads it. After editing a text, those classes must be
 * recompiled as well, or they keep the old wording.
 */
class Utils {

	// متن پیامک معرفی نرم افزار برای هر جلسه
	static final String SMSUr2 = "نرم افزار Huma (جلسه2)\n فایل صوتی https://b2n.ir/audio2 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Each entry repeats the pattern of the first one. The session number appears twice, once in
	 * the parenthesised heading and once at the end of the audio link path. An added or edited
	 * entry must therefore change both places; for session 3, the heading reads جلسه3 and the
	 * audio link ends in 3. The app and website lines are identical across all entries, so
	 * changing either one means editing every constant.
	 */
	static final String SMSUr3 = "نرم افزار Huma (جلسه3)\n فایل صوتی https://b2n.ir/audio3 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr4 = "نرم افزار Huma (جلسه4)\n فایل صوتی https://b2n.ir/audio4 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Unlike entries 2 to 4, this entry and all later ones put a space before the first line
	 * break. This one also has two spaces after that break, so the texts are not byte-for-byte
	 * uniform apart from their numbers.
	 */
	static final String SMSUr5 = "نرم افزار Huma (جلسه5) \n  فایل صوتی https://b2n.ir/audio5 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Numbering jumps here from 5 to 15, with no fields for sessions 6 to 14. Each session is a
	 * separate field rather than an array slot, so nothing here maps a number to its text. Code
	 * that chooses a message by session number must name the field itself and decide what to do
	 * for numbers that have no entry.
	 */
	static final String SMSUr15 = "نرم افزار Huma (جلسه15) \n فایل صوتی https://b2n.ir/audio15 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr16 = "نرم افزار Huma (جلسه16) \n فایل صوتی https://b2n.ir/audio16 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr17 = "نرم افزار Huma (جلسه17) \n فایل صوتی https://b2n.ir/audio17 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr18 = "نرم افزار Huma (جلسه18) \n فایل صوتی https://b2n.ir/audio18 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr19 = "نرم افزار Huma (جلسه19) \n فایل صوتی https://b2n.ir/audio19 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr20 = "نرم افزار Huma (جلسه20) \n فایل صوتی https://b2n.ir/audio20 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr21 = "نرم افزار Huma (جلسه21) \n فایل صوتی https://b2n.ir/audio21 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr22 = "نرم افزار Huma (جلسه22) \n فایل صوتی https://b2n.ir/audio22 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr23 = "نرم افزار Huma (جلسه23) \n فایل صوتی https://b2n.ir/audio23 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr24 = "نرم افزار Huma (جلسه24) \n فایل صوتی https://b2n.ir/audio24 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr25 = "نرم افزار Huma (جلسه25) \n فایل صوتی https://b2n.ir/audio25 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr26 = "نرم افزار Huma (جلسه26) \n فایل صوتی https://b2n.ir/audio26 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr27 = "نرم افزار Huma (جلسه27) \n فایل صوتی https://b2n.ir/audio27 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr28 = "نرم افزار Huma (جلسه28) \n فایل صوتی https://b2n.ir/audio28 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr29 = "نرم افزار Huma (جلسه29) \n فایل صوتی https://b2n.ir/audio29 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr30 = "نرم افزار Huma (جلسه30) \n فایل صوتی https://b2n.ir/audio30 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr31 = "نرم افزار Huma (جلسه31) \n فایل صوتی https://b2n.ir/audio31 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr32 = "نرم افزار Huma (جلسه32) \n فایل صوتی https://b2n.ir/audio32 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr33 = "نرم افزار Huma (جلسه33) \n فایل صوتی https://b2n.ir/audio33 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr34 = "نرم افزار Huma (جلسه34) \n فایل صوتی https://b2n.ir/audio34 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr35 = "نرم افزار Huma (جلسه35) \n فایل صوتی https://b2n.ir/audio35 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr36 = "نرم افزار Huma (جلسه36) \n فایل صوتی https://b2n.ir/audio36 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr37 = "نرم افزار Huma (جلسه37) \n فایل صوتی https://b2n.ir/audio37 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr38 = "نرم افزار Huma (جلسه38) \n فایل صوتی https://b2n.ir/audio38 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr39 = "نرم افزار Huma (جلسه39) \n فایل صوتی https://b2n.ir/audio39 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr40 = "نرم افزار Huma (جلسه40) \n فایل صوتی https://b2n.ir/audio40 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr41 = "نرم افزار Huma (جلسه41) \n فایل صوتی https://b2n.ir/audio41 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr42 = "نرم افزار Huma (جلسه42) \n فایل صوتی https://b2n.ir/audio42 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr43 = "نرم افزار Huma (جلسه43) \n فایل صوتی https://b2n.ir/audio43 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr44 = "نرم افزار Huma (جلسه44) \n فایل صوتی https://b2n.ir/audio44 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr45 = "نرم افزار Huma (جلسه45) \n فایل صوتی https://b2n.ir/audio45 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr46 = "نرم افزار Huma (جلسه46) \n فایل صوتی https://b2n.ir/audio46 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr47 = "نرم افزار Huma (جلسه47) \n فایل صوتی https://b2n.ir/audio47 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr48 = "نرم افزار Huma (جلسه48) \n فایل صوتی https://b2n.ir/audio48 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr49 = "نرم افزار Huma (جلسه49) \n فایل صوتی https://b2n.ir/audio49 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr50 = "نرم افزار Huma (جلسه50) \n فایل صوتی https://b2n.ir/audio50 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr51 = "نرم افزار Huma (جلسه51) \n فایل صوتی https://b2n.ir/audio51 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	static final String SMSUr52 = "نرم افزار Huma (جلسه52) \n فایل صوتی https://b2n.ir/audio52 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * Numbering jumps again, from 52 to 148. Nothing checks that the number in a field's name
	 * matches the number inside its text, so the two must be kept in step by hand when copying an
	 * entry.
	 */
	static final String SMSUr148 = "نرم افزار Huma (جلسه148) \n فایل صوتی https://b2n.ir/audio148 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";
	/**
	 * This is the final entry. There is no list or loop that generates these texts, so a new
	 * session needs another field written out in this same form, with its number in the name, the
	 * heading and the audio link.
	 */
	static final String SMSUr149 = "نرم افزار Huma (جلسه149) \n فایل صوتی https://b2n.ir/audio149 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.huma-site.example/";

}
