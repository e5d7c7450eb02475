/*
 * Holds a fixed set of ready-made text-message bodies, one per numbered session, as compile-time
 * string constants with package-private access, so only classes in this package can read them.
 * Each body has four parts separated by line breaks: a title naming the session number, an audio
 * link whose path ends with that same number, and then an app link and a website link that are
 * identical across every constant. No method here builds or selects these texts; callers pick a
 * constant by its name.
 */
package ir.quareto.engineering.huma;

// Numbered SMS texts, each with a session title, an audio file link,
// an app link and a website link.
class Utils {
   /**
    * These are static final String fields initialized with literals, so the compiler copies their
    * values into any class that reads them. Editing a text therefore requires recompiling those
    * readers, or they keep the old wording. The number in each name must match both the session
    * number in the title and the trailing number of the audio path. For example, SMSUr53 carries
    * 53 in both places, and an edit that changes only one of them would pair a title with the
    * wrong link.
    */
   static final String SMSUr53 = "نرم افزار Huma (جلسه53) \n فایل صوتی https://b2n.ir/audio53 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr54 = "نرم افزار Huma (جلسه54) \n فایل صوتی https://b2n.ir/audio54 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr55 = "نرم افزار Huma (جلسه55) \n فایل صوتی https://b2n.ir/audio55 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr56 = "نرم افزار Huma (جلسه56) \n فایل صوتی https://b2n.ir/audio56 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr57 = "نرم افزار Huma (جلسه57) \n فایل صوتی https://b2n.ir/audio57 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr58 = "نرم افزار Huma (جلسه58) \n فایل صوتی https://b2n.ir/audio58 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr59 = "نرم افزار Huma (جلسه59) \n فایل صوتی https://b2n.ir/audio59 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr6 sits between 59 and 60 because the declarations follow text order of the names rather
    * than numeric order, so 6 sorts after 59. Declaration order has no effect on behavior, but
    * following the same order when inserting a new session keeps the list easy to scan.
    */
   static final String SMSUr6 = "نرم افزار Huma (جلسه6) \n فایل صوتی https://b2n.ir/audio6 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr60 = "نرم افزار Huma (جلسه60) \n فایل صوتی https://b2n.ir/audio60 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr61 = "نرم افزار Huma (جلسه61) \n فایل صوتی https://b2n.ir/audio61 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr62 = "نرم افزار Huma (جلسه62) \n فایل صوتی https://b2n.ir/audio62 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr63 = "نرم افزار Huma (جلسه63) \n فایل صوتی https://b2n.ir/audio63 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr64 = "نرم افزار Huma (جلسه64) \n فایل صوتی https://b2n.ir/audio64 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr65 = "نرم افزار Huma (جلسه65) \n فایل صوتی https://b2n.ir/audio65 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr66 = "نرم افزار Huma (جلسه66) \n فایل صوتی https://b2n.ir/audio66 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr67 = "نرم افزار Huma (جلسه67) \n فایل صوتی https://b2n.ir/audio67 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr68 = "نرم افزار Huma (جلسه68) \n فایل صوتی https://b2n.ir/audio68 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr69 = "نرم افزار Huma (جلسه69) \n فایل صوتی https://b2n.ir/audio69 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * In SMSUr7 the title runs straight into the first line break with no space before it, unlike
    * most entries. Any code that compares or splits these texts on a space followed by a line
    * break will treat this one differently. The same holds for SMSUr8 below.
    */
   static final String SMSUr7 = "نرم افزار Huma (جلسه7)\n فایل صوتی https://b2n.ir/audio7 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr70 = "نرم افزار Huma (جلسه70) \n فایل صوتی https://b2n.ir/audio70 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr71 = "نرم افزار Huma (جلسه71) \n فایل صوتی https://b2n.ir/audio71 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr72 = "نرم افزار Huma (جلسه72) \n فایل صوتی https://b2n.ir/audio72 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr73 = "نرم افزار Huma (جلسه73) \n فایل صوتی https://b2n.ir/audio73 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr74 = "نرم افزار Huma (جلسه74) \n فایل صوتی https://b2n.ir/audio74 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr75 = "نرم افزار Huma (جلسه75) \n فایل صوتی https://b2n.ir/audio75 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr76 differs in the other place: its title keeps the space, but the audio segment ends
    * with no space before the second line break. A split on space plus line break would therefore
    * yield three parts here instead of four.
    */
   static final String SMSUr76 = "نرم افزار Huma (جلسه76) \n فایل صوتی https://b2n.ir/audio76 و\n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr77 = "نرم افزار Huma (جلسه77) \n فایل صوتی https://b2n.ir/audio77 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr78 = "نرم افزار Huma (جلسه78) \n فایل صوتی https://b2n.ir/audio78 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr79 = "نرم افزار Huma (جلسه79) \n فایل صوتی https://b2n.ir/audio79 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr8 is the second entry whose title has no space before the line break. Apart from that
    * one character, its layout matches the other entries.
    */
   static final String SMSUr8 = "نرم افزار Huma (جلسه8)\n فایل صوتی https://b2n.ir/audio8 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr80 = "نرم افزار Huma (جلسه80) \n فایل صوتی https://b2n.ir/audio80 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr81 = "نرم افزار Huma (جلسه81) \n فایل صوتی https://b2n.ir/audio81 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr82 = "نرم افزار Huma (جلسه82) \n فایل صوتی https://b2n.ir/audio82 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr83 = "نرم افزار Huma (جلسه83) \n فایل صوتی https://b2n.ir/audio83 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr84 = "نرم افزار Huma (جلسه84) \n فایل صوتی https://b2n.ir/audio84 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr85 = "نرم افزار Huma (جلسه85) \n فایل صوتی https://b2n.ir/audio85 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr86 = "نرم افزار Huma (جلسه86) \n فایل صوتی https://b2n.ir/audio86 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr87 = "نرم افزار Huma (جلسه87) \n فایل صوتی https://b2n.ir/audio87 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr88 = "نرم افزار Huma (جلسه88) \n فایل صوتی https://b2n.ir/audio88 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr89 = "نرم افزار Huma (جلسه89) \n فایل صوتی https://b2n.ir/audio89 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr9 comes after SMSUr89 and before SMSUr90 for the same text-order reason as SMSUr6, and
    * it keeps the usual spacing.
    */
   static final String SMSUr9 = "نرم افزار Huma (جلسه9) \n فایل صوتی https://b2n.ir/audio9 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr90 = "نرم افزار Huma (جلسه90) \n فایل صوتی https://b2n.ir/audio90 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   static final String SMSUr91 = "نرم افزار Huma (جلسه91) \n فایل صوتی https://b2n.ir/audio91 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
   /**
    * SMSUr92 is the highest session here. The constants cover only sessions 6 to 9 and 53 to 92,
    * and nothing in this class maps a number to a text, so a session number outside those ranges
    * has no entry. Adding one means declaring a new constant with the number set consistently in
    * its name, title and audio path.
    */
   static final String SMSUr92 = "نرم افزار Huma (جلسه92) \n فایل صوتی https://b2n.ir/audio92 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecture-site.example/";
}
