/*
 * Holds fixed text and address values for numbered lessons as package-private compile-time
 * constants, with no methods and no state that changes. There are three groups: share messages for
 * lessons 93 to 99, audio download addresses for some lessons (with a second mirror address where
 * one exists), and archive addresses for lessons 1 to 149. Every value is a string literal in a
 * static final field, so the Java compiler copies it into any class in the package that reads it.
 * After a value is edited, those readers must be recompiled too, or they keep the old text.
 * Nothing here checks that a link works or that the number in a name matches the number in its
 * address.
 */
package ir.quareto.engineering.huma;

// Static string constants with the message texts and download addresses for the Huma lessons.
class Utils {

    // Share texts for a lesson: audio file link, app link and web site
    final static String SMSUr93 = "نرم افزار Huma (جلسه93) \n فایل صوتی https://links.example/audio93 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * This message has the same shape as the lesson 93 text. The lesson number appears twice, once
     * in the title in parentheses and once at the end of the audio link, so both must change
     * together. The app link and the web site address are identical in all seven messages.
     */
    final static String SMSUr94 = "نرم افزار Huma (جلسه94) \n فایل صوتی https://links.example/audio94 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * The three \n breaks split each message into four lines: title, audio link, app link and web
     * site. The single-letter word just before the second and third breaks ends those lines.
     */
    final static String SMSUr95 = "نرم افزار Huma (جلسه95) \n فایل صوتی https://links.example/audio95 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * There are spaces on both sides of each \n, so every line after the first starts with a
     * space. Any code that trims, splits or compares these texts will see that leading space.
     */
    final static String SMSUr96 = "نرم افزار Huma (جلسه96) \n فایل صوتی https://links.example/audio96 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * Right-to-left words are mixed with left-to-right links, so the order a reader sees depends
     * on the bidirectional layout of whatever displays the string. The stored character order is
     * always title, audio, app, site.
     */
    final static String SMSUr97 = "نرم افزار Huma (جلسه97) \n فایل صوتی https://links.example/audio97 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * Only lessons 93 through 99 have a share text in this class. There is no constant for any
     * other lesson number, so a text for lesson 100 would need a new field in this same pattern.
     */
    final static String SMSUr98 = "نرم افزار Huma (جلسه98) \n فایل صوتی https://links.example/audio98 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
    /**
     * This is the last share text. Apart from the title number, the only part that differs between
     * messages is the audioN ending of the first link.
     */
    final static String SMSUr99 = "نرم افزار Huma (جلسه99) \n فایل صوتی https://links.example/audio99 و \n لینک اپ https://links.example/huma و \n وب سایت https://www.teacher-site.example/";
//////////////////////////////////////////////// Downloading an mp3 files//////////////////////////////////
    final static String downloadMp3Ur1 = "https://audio-primary.example/files/lessons/class1.mp3";
    /**
     * Primary addresses use https and the path files/lessons/classN.mp3. The lesson 1 address just
     * above has no mirror, and lesson 10 is the first lesson that has one.
     */
    final static String downloadMp3Ur10 = "https://audio-primary.example/files/lessons/class10.mp3";
    /**
     * Mirror addresses carry the _1 suffix, use http on a different host and sit at the root as
     * classN.mp3. The same file name therefore appears under two different paths.
     */
    final static String downloadMp3Ur10_1 = "http://audio-mirror.example/class10.mp3";
    /**
     * The fields are ordered the way text sorts, not by number: 1, 10, 11, then 100 upward.
     * Lessons 2 to 9 and 12 to 99 have no audio constant at all; they are not just placed
     * elsewhere.
     */
    final static String downloadMp3Ur11 = "https://audio-primary.example/files/lessons/class11.mp3";
    /**
     * From lesson 100 through 113, each primary address is followed directly by its _1 mirror. The
     * number must agree in both field names and in both file names.
     */
    final static String downloadMp3Ur100 = "https://audio-primary.example/files/lessons/class100.mp3";
    /**
     * For lesson N, the mirror uses the same file name classN.mp3 as the primary host; only the
     * host and the path before the file differ.
     */
    final static String downloadMp3Ur100_1 = "http://audio-mirror.example/class100.mp3";
    final static String downloadMp3Ur101 = "https://audio-primary.example/files/lessons/class101.mp3";
    final static String downloadMp3Ur101_1 = "http://audio-mirror.example/class101.mp3";
    final static String downloadMp3Ur102 = "https://audio-primary.example/files/lessons/class102.mp3";
    final static String downloadMp3Ur102_1 = "http://audio-mirror.example/class102.mp3";
    final static String downloadMp3Ur103 = "https://audio-primary.example/files/lessons/class103.mp3";
    final static String downloadMp3Ur103_1 = "http://audio-mirror.example/class103.mp3";
    final static String downloadMp3Ur104 = "https://audio-primary.example/files/lessons/class104.mp3";
    final static String downloadMp3Ur104_1 = "http://audio-mirror.example/class104.mp3";
    /**
     * The primary and mirror addresses for a lesson are separate constants, and neither is derived
     * from the other. Moving one host means editing every affected field by hand.
     */
    final static String downloadMp3Ur105 = "https://audio-primary.example/files/lessons/class105.mp3";
    final static String downloadMp3Ur105_1 = "http://audio-mirror.example/class105.mp3";
    final static String downloadMp3Ur106 = "https://audio-primary.example/files/lessons/class106.mp3";
    final static String downloadMp3Ur106_1 = "http://audio-mirror.example/class106.mp3";
    final static String downloadMp3Ur107 = "https://audio-primary.example/files/lessons/class107.mp3";
    final static String downloadMp3Ur107_1 = "http://audio-mirror.example/class107.mp3";
    final static String downloadMp3Ur108 = "https://audio-primary.example/files/lessons/class108.mp3";
    final static String downloadMp3Ur108_1 = "http://audio-mirror.example/class108.mp3";
    final static String downloadMp3Ur109 = "https://audio-primary.example/files/lessons/class109.mp3";
    final static String downloadMp3Ur109_1 = "http://audio-mirror.example/class109.mp3";
    /**
     * For lesson 110 the primary path is files/lessons/class110.mp3 and the mirror is class110.mp3
     * at the root, the same pair pattern used for every lesson from 100 on.
     */
    final static String downloadMp3Ur110 = "https://audio-primary.example/files/lessons/class110.mp3";
    final static String downloadMp3Ur110_1 = "http://audio-mirror.example/class110.mp3";
    final static String downloadMp3Ur111 = "https://audio-primary.example/files/lessons/class111.mp3";
    final static String downloadMp3Ur111_1 = "http://audio-mirror.example/class111.mp3";
    final static String downloadMp3Ur112 = "https://audio-primary.example/files/lessons/class112.mp3";
    final static String downloadMp3Ur112_1 = "http://audio-mirror.example/class112.mp3";
    final static String downloadMp3Ur113 = "https://audio-primary.example/files/lessons/class113.mp3";
    /**
     * This mirror for lesson 113 is the last _1 constant in the class.
     */
    final static String downloadMp3Ur113_1 = "http://audio-mirror.example/class113.mp3";
    /**
     * Lesson 114 is the last audio address. Like lessons 1 and 11, it has no _1 mirror constant.
     */
    final static String downloadMp3Ur114 = "https://audio-primary.example/files/lessons/class114.mp3";

//////////////////////////////////////////////// downloading an zip file//////////////////////////////////
    final static String ZipUrl = "http://archive.example/zips/lesson1.rar";
    /**
     * Archive addresses continue here from lesson 2 to 149 under the names ZipUr2 upward. Lesson 1
     * uses the name ZipUrl, spelled with a letter l, so there is no field called ZipUr1.
     */
    final static String ZipUr2 = "http://archive.example/zips/lesson2.rar";
    /**
     * Every archive link uses http on one host with the path zips/lessonN.rar, so neighbouring
     * addresses differ only in N. Each one points to a .rar file even though the fields are named
     * Zip.
     */
    final static String ZipUr3 = "http://archive.example/zips/lesson3.rar";
    final static String ZipUr4 = "http://archive.example/zips/lesson4.rar";
    final static String ZipUr5 = "http://archive.example/zips/lesson5.rar";
    final static String ZipUr6 = "http://archive.example/zips/lesson6.rar";
    final static String ZipUr7 = "http://archive.example/zips/lesson7.rar";
    final static String ZipUr8 = "http://archive.example/zips/lesson8.rar";
    final static String ZipUr9 = "http://archive.example/zips/lesson9.rar";
    final static String ZipUr10 = "http://archive.example/zips/lesson10.rar";
    final static String ZipUr11 = "http://archive.example/zips/lesson11.rar";
    final static String ZipUr12 = "http://archive.example/zips/lesson12.rar";
    final static String ZipUr13 = "http://archive.example/zips/lesson13.rar";
    final static String ZipUr14 = "http://archive.example/zips/lesson14.rar";
    final static String ZipUr15 = "http://archive.example/zips/lesson15.rar";
    final static String ZipUr16 = "http://archive.example/zips/lesson16.rar";
    final static String ZipUr17 = "http://archive.example/zips/lesson17.rar";
    final static String ZipUr18 = "http://archive.example/zips/lesson18.rar";
    final static String ZipUr19 = "http://archive.example/zips/lesson19.rar";
    final static String ZipUr20 = "http://archive.example/zips/lesson20.rar";
    final static String ZipUr21 = "http://archive.example/zips/lesson21.rar";
    final static String ZipUr22 = "http://archive.example/zips/lesson22.rar";
    final static String ZipUr23 = "http://archive.example/zips/lesson23.rar";
    final static String ZipUr24 = "http://archive.example/zips/lesson24.rar";
    final static String ZipUr25 = "http://archive.example/zips/lesson25.rar";
    final static String ZipUr26 = "http://archive.example/zips/lesson26.rar";
    final static String ZipUr27 = "http://archive.example/zips/lesson27.rar";
    final static String ZipUr28 = "http://archive.example/zips/lesson28.rar";
    final static String ZipUr29 = "http://archive.example/zips/lesson29.rar";
    final static String ZipUr30 = "http://archive.example/zips/lesson30.rar";
    final static String ZipUr31 = "http://archive.example/zips/lesson31.rar";
    final static String ZipUr32 = "http://archive.example/zips/lesson32.rar";
    final static String ZipUr33 = "http://archive.example/zips/lesson33.rar";
    final static String ZipUr34 = "http://archive.example/zips/lesson34.rar";
    final static String ZipUr35 = "http://archive.example/zips/lesson35.rar";
    final static String ZipUr36 = "http://archive.example/zips/lesson36.rar";
    final static String ZipUr37 = "http://archive.example/zips/lesson37.rar";
    final static String ZipUr38 = "http://archive.example/zips/lesson38.rar";
    final static String ZipUr39 = "http://archive.example/zips/lesson39.rar";
    final static String ZipUr40 = "http://archive.example/zips/lesson40.rar";
    final static String ZipUr41 = "http://archive.example/zips/lesson41.rar";
    final static String ZipUr42 = "http://archive.example/zips/lesson42.rar";
    final static String ZipUr43 = "http://archive.example/zips/lesson43.rar";
    final static String ZipUr44 = "http://archive.example/zips/lesson44.rar";
    final static String ZipUr45 = "http://archive.example/zips/lesson45.rar";
    final static String ZipUr46 = "http://archive.example/zips/lesson46.rar";
    final static String ZipUr47 = "http://archive.example/zips/lesson47.rar";
    final static String ZipUr48 = "http://archive.example/zips/lesson48.rar";
    final static String ZipUr49 = "http://archive.example/zips/lesson49.rar";
    /**
     * Numbering runs without gaps from 1 to 149 and has no mirror variants, unlike the audio
     * addresses above.
     */
    final static String ZipUr50 = "http://archive.example/zips/lesson50.rar";
    final static String ZipUr51 = "http://archive.example/zips/lesson51.rar";
    final static String ZipUr52 = "http://archive.example/zips/lesson52.rar";
    final static String ZipUr53 = "http://archive.example/zips/lesson53.rar";
    final static String ZipUr54 = "http://archive.example/zips/lesson54.rar";
    final static String ZipUr55 = "http://archive.example/zips/lesson55.rar";
    final static String ZipUr56 = "http://archive.example/zips/lesson56.rar";
    final static String ZipUr57 = "http://archive.example/zips/lesson57.rar";
    final static String ZipUr58 = "http://archive.example/zips/lesson58.rar";
    final static String ZipUr59 = "http://archive.example/zips/lesson59.rar";
    final static String ZipUr60 = "http://archive.example/zips/lesson60.rar";
    final static String ZipUr61 = "http://archive.example/zips/lesson61.rar";
    final static String ZipUr62 = "http://archive.example/zips/lesson62.rar";
    final static String ZipUr63 = "http://archive.example/zips/lesson63.rar";
    final static String ZipUr64 = "http://archive.example/zips/lesson64.rar";
    final static String ZipUr65 = "http://archive.example/zips/lesson65.rar";
    final static String ZipUr66 = "http://archive.example/zips/lesson66.rar";
    final static String ZipUr67 = "http://archive.example/zips/lesson67.rar";
    final static String ZipUr68 = "http://archive.example/zips/lesson68.rar";
    final static String ZipUr69 = "http://archive.example/zips/lesson69.rar";
    final static String ZipUr70 = "http://archive.example/zips/lesson70.rar";
    final static String ZipUr71 = "http://archive.example/zips/lesson71.rar";
    final static String ZipUr72 = "http://archive.example/zips/lesson72.rar";
    final static String ZipUr73 = "http://archive.example/zips/lesson73.rar";
    final static String ZipUr74 = "http://archive.example/zips/lesson74.rar";
    final static String ZipUr75 = "http://archive.example/zips/lesson75.rar";
    final static String ZipUr76 = "http://archive.example/zips/lesson76.rar";
    final static String ZipUr77 = "http://archive.example/zips/lesson77.rar";
    final static String ZipUr78 = "http://archive.example/zips/lesson78.rar";
    final static String ZipUr79 = "http://archive.example/zips/lesson79.rar";
    final static String ZipUr80 = "http://archive.example/zips/lesson80.rar";
    final static String ZipUr81 = "http://archive.example/zips/lesson81.rar";
    final static String ZipUr82 = "http://archive.example/zips/lesson82.rar";
    final static String ZipUr83 = "http://archive.example/zips/lesson83.rar";
    final static String ZipUr84 = "http://archive.example/zips/lesson84.rar";
    final static String ZipUr85 = "http://archive.example/zips/lesson85.rar";
    final static String ZipUr86 = "http://archive.example/zips/lesson86.rar";
    final static String ZipUr87 = "http://archive.example/zips/lesson87.rar";
    final static String ZipUr88 = "http://archive.example/zips/lesson88.rar";
    final static String ZipUr89 = "http://archive.example/zips/lesson89.rar";
    final static String ZipUr90 = "http://archive.example/zips/lesson90.rar";
    final static String ZipUr91 = "http://archive.example/zips/lesson91.rar";
    final static String ZipUr92 = "http://archive.example/zips/lesson92.rar";
    /**
     * The archives for lessons 93 to 99 sit beside the share texts for the same lessons. Those
     * texts carry only the audio, app and site links, not this archive address.
     */
    final static String ZipUr93 = "http://archive.example/zips/lesson93.rar";
    final static String ZipUr94 = "http://archive.example/zips/lesson94.rar";
    final static String ZipUr95 = "http://archive.example/zips/lesson95.rar";
    final static String ZipUr96 = "http://archive.example/zips/lesson96.rar";
    final static String ZipUr97 = "http://archive.example/zips/lesson97.rar";
    final static String ZipUr98 = "http://archive.example/zips/lesson98.rar";
    final static String ZipUr99 = "http://archive.example/zips/lesson99.rar";
    /**
     * From here on N has three digits. The pattern is unchanged and neither the field name nor the
     * file name is padded with zeros, so lesson 100 follows lesson 99 directly.
     */
    final static String ZipUr100 = "http://archive.example/zips/lesson100.rar";
    final static String ZipUr101 = "http://archive.example/zips/lesson101.rar";
    final static String ZipUr102 = "http://archive.example/zips/lesson102.rar";
    final static String ZipUr103 = "http://archive.example/zips/lesson103.rar";
    final static String ZipUr104 = "http://archive.example/zips/lesson104.rar";
    final static String ZipUr105 = "http://archive.example/zips/lesson105.rar";
    final static String ZipUr106 = "http://archive.example/zips/lesson106.rar";
    final static String ZipUr107 = "http://archive.example/zips/lesson107.rar";
    final static String ZipUr108 = "http://archive.example/zips/lesson108.rar";
    final static String ZipUr109 = "http://archive.example/zips/lesson109.rar";
    final static String ZipUr110 = "http://archive.example/zips/lesson110.rar";
    final static String ZipUr111 = "http://archive.example/zips/lesson111.rar";
    final static String ZipUr112 = "http://archive.example/zips/lesson112.rar";
    final static String ZipUr113 = "http://archive.example/zips/lesson113.rar";
    final static String ZipUr114 = "http://archive.example/zips/lesson114.rar";
    final static String ZipUr115 = "http://archive.example/zips/lesson115.rar";
    final static String ZipUr116 = "http://archive.example/zips/lesson116.rar";
    final static String ZipUr117 = "http://archive.example/zips/lesson117.rar";
    final static String ZipUr118 = "http://archive.example/zips/lesson118.rar";
    final static String ZipUr119 = "http://archive.example/zips/lesson119.rar";
    final static String ZipUr120 = "http://archive.example/zips/lesson120.rar";
    final static String ZipUr121 = "http://archive.example/zips/lesson121.rar";
    final static String ZipUr122 = "http://archive.example/zips/lesson122.rar";
    final static String ZipUr123 = "http://archive.example/zips/lesson123.rar";
    final static String ZipUr124 = "http://archive.example/zips/lesson124.rar";
    final static String ZipUr125 = "http://archive.example/zips/lesson125.rar";
    final static String ZipUr126 = "http://archive.example/zips/lesson126.rar";
    final static String ZipUr127 = "http://archive.example/zips/lesson127.rar";
    final static String ZipUr128 = "http://archive.example/zips/lesson128.rar";
    final static String ZipUr129 = "http://archive.example/zips/lesson129.rar";
    final static String ZipUr130 = "http://archive.example/zips/lesson130.rar";
    final static String ZipUr131 = "http://archive.example/zips/lesson131.rar";
    final static String ZipUr132 = "http://archive.example/zips/lesson132.rar";
    final static String ZipUr133 = "http://archive.example/zips/lesson133.rar";
    final static String ZipUr134 = "http://archive.example/zips/lesson134.rar";
    final static String ZipUr135 = "http://archive.example/zips/lesson135.rar";
    final static String ZipUr136 = "http://archive.example/zips/lesson136.rar";
    final static String ZipUr137 = "http://archive.example/zips/lesson137.rar";
    final static String ZipUr138 = "http://archive.example/zips/lesson138.rar";
    final static String ZipUr139 = "http://archive.example/zips/lesson139.rar";
    final static String ZipUr140 = "http://archive.example/zips/lesson140.rar";
    final static String ZipUr141 = "http://archive.example/zips/lesson141.rar";
    final static String ZipUr142 = "http://archive.example/zips/lesson142.rar";
    final static String ZipUr143 = "http://archive.example/zips/lesson143.rar";
    final static String ZipUr144 = "http://archive.example/zips/lesson144.rar";
    final static String ZipUr145 = "http://archive.example/zips/lesson145.rar";
    final static String ZipUr146 = "http://archive.example/zips/lesson146.rar";
    final static String ZipUr147 = "http://archive.example/zips/lesson147.rar";
    final static String ZipUr148 = "http://archive.example/zips/lesson148.rar";
    /**
     * This is the last archive address; no lesson above 149 has an archive constant.
     */
    final static String ZipUr149 = "http://archive.example/zips/lesson149.rar";
}
