/*
 * Holds fixed web addresses as package-private compile-time string constants: two host roots, a
 * profile link, two sets of class audio file addresses and many slide image addresses. The class
 * has no methods and no state besides these constants, so other classes in the package read the
 * fields directly by name, with no setup or call order. Each field is a static final String set
 * from a literal, so the compiler copies its value into every class that uses it, and an edit here
 * takes effect in those classes only after they are recompiled too. Audio constants mostly come in
 * pairs that name the same file on two hosts. Slide constants are grouped by a first number and
 * counted by a second.
 */
package ir.quareto.engineering.huma;

// Constant URL strings for downloadable class audio files, web links and slide image addresses.
class Utils {

    /**
     * Like razavi, this holds only a scheme and host with a trailing slash, not a file address, so
     * any path joined to it should not begin with a slash or the result will contain a double
     * slash.
     */
    final static String mainUrl = "http://s5.uploadchi.com/";

    /**
     * A profile page link rather than a media file; unlike the _1 audio group and the slides, it
     * uses https.
     */
    final static String instagram = "https://www.instagram.com/sample.account/";


    /**
     * Fields with the _1 suffix sit on one plain-http host and end in classN.mp3, where N matches
     * the number in the field name, e.g. downloadMp3Ur80_1 ends in class80.mp3. Names in this
     * block do not follow one pattern (downloadMp3Url_1 beside downloadMp3Ur8_1), so callers must
     * use each name exactly as spelled. They are also declared out of numeric order (1, 8, 9, 7),
     * which has no effect on their values.
     */
    final static String downloadMp3Url_1 = "http://audio-mirror.example/class1.mp3";
    final static String downloadMp3Ur8_1 = "http://audio-mirror.example/class8.mp3";
    final static String downloadMp3Ur9_1 = "http://audio-mirror.example/class9.mp3";
    final static String downloadMp3Ur7_1 = "http://audio-mirror.example/class7.mp3";




    /**
     * Fields without the _1 suffix point to an https host under a files/ path. Each of 77 to 99
     * here has a _1 counterpart that ends in the same file name, e.g. downloadMp3Ur85 and
     * downloadMp3Ur85_1 both end in class85.mp3, so the choice of field decides both the host and
     * the scheme of a download.
     */
    final static String downloadMp3Ur77 = "https://audio-files.example/files/class77.mp3";
    final static String downloadMp3Ur78 = "https://audio-files.example/files/class78.mp3";
    final static String downloadMp3Ur79 = "https://audio-files.example/files/class79.mp3";
    final static String downloadMp3Ur80 = "https://audio-files.example/files/class80.mp3";
    final static String downloadMp3Ur81 = "https://audio-files.example/files/class81.mp3";
    final static String downloadMp3Ur82 = "https://audio-files.example/files/class82.mp3";
    final static String downloadMp3Ur83 = "https://audio-files.example/files/class83.mp3";
    final static String downloadMp3Ur84 = "https://audio-files.example/files/class84.mp3";
    final static String downloadMp3Ur85 = "https://audio-files.example/files/class85.mp3";
    final static String downloadMp3Ur86 = "https://audio-files.example/files/class86.mp3";
    final static String downloadMp3Ur87 = "https://audio-files.example/files/class87.mp3";
    final static String downloadMp3Ur88 = "https://audio-files.example/files/class88.mp3";
    final static String downloadMp3Ur89 = "https://audio-files.example/files/class89.mp3";
    final static String downloadMp3Ur90 = "https://audio-files.example/files/class90.mp3";
    final static String downloadMp3Ur91 = "https://audio-files.example/files/class91.mp3";
    final static String downloadMp3Ur92 = "https://audio-files.example/files/class92.mp3";
    final static String downloadMp3Ur93 = "https://audio-files.example/files/class93.mp3";
    final static String downloadMp3Ur94 = "https://audio-files.example/files/class94.mp3";
    final static String downloadMp3Ur95 = "https://audio-files.example/files/class95.mp3";
    final static String downloadMp3Ur96 = "https://audio-files.example/files/class96.mp3";
    final static String downloadMp3Ur97 = "https://audio-files.example/files/class97.mp3";
    final static String downloadMp3Ur98 = "https://audio-files.example/files/class98.mp3";
    final static String downloadMp3Ur99 = "https://audio-files.example/files/class99.mp3";
    /**
     * downloadMp3Ur8 and downloadMp3Ur9 sit after 99 but belong to the https group; their
     * plain-http counterparts are downloadMp3Ur8_1 and downloadMp3Ur9_1 near the top. Order of
     * declaration does not matter, since each constant is set from its own literal and none refers
     * to another.
     */
    final static String downloadMp3Ur8 = "https://audio-files.example/files/class8.mp3";
    final static String downloadMp3Ur9 = "https://audio-files.example/files/class9.mp3";


    /**
     * Among the _1 fields, only 1, 7 and 76 have no https counterpart in this class. For 77 to 99
     * this block mirrors the https block one to one, so adding a class number to one block without
     * the other breaks that pairing.
     */
    final static String downloadMp3Ur76_1 = "http://audio-mirror.example/class76.mp3";
    final static String downloadMp3Ur77_1 = "http://audio-mirror.example/class77.mp3";
    final static String downloadMp3Ur78_1 = "http://audio-mirror.example/class78.mp3";
    final static String downloadMp3Ur79_1 = "http://audio-mirror.example/class79.mp3";
    final static String downloadMp3Ur80_1 = "http://audio-mirror.example/class80.mp3";
    final static String downloadMp3Ur81_1 = "http://audio-mirror.example/class81.mp3";
    final static String downloadMp3Ur82_1 = "http://audio-mirror.example/class82.mp3";
    final static String downloadMp3Ur83_1 = "http://audio-mirror.example/class83.mp3";
    final static String downloadMp3Ur84_1 = "http://audio-mirror.example/class84.mp3";
    final static String downloadMp3Ur85_1 = "http://audio-mirror.example/class85.mp3";
    final static String downloadMp3Ur86_1 = "http://audio-mirror.example/class86.mp3";
    final static String downloadMp3Ur87_1 = "http://audio-mirror.example/class87.mp3";
    final static String downloadMp3Ur88_1 = "http://audio-mirror.example/class88.mp3";
    final static String downloadMp3Ur89_1 = "http://audio-mirror.example/class89.mp3";
    final static String downloadMp3Ur90_1 = "http://audio-mirror.example/class90.mp3";
    final static String downloadMp3Ur91_1 = "http://audio-mirror.example/class91.mp3";
    final static String downloadMp3Ur92_1 = "http://audio-mirror.example/class92.mp3";
    final static String downloadMp3Ur93_1 = "http://audio-mirror.example/class93.mp3";
    final static String downloadMp3Ur94_1 = "http://audio-mirror.example/class94.mp3";
    final static String downloadMp3Ur95_1 = "http://audio-mirror.example/class95.mp3";
    final static String downloadMp3Ur96_1 = "http://audio-mirror.example/class96.mp3";
    final static String downloadMp3Ur97_1 = "http://audio-mirror.example/class97.mp3";
    final static String downloadMp3Ur98_1 = "http://audio-mirror.example/class98.mp3";
    final static String downloadMp3Ur99_1 = "http://audio-mirror.example/class99.mp3";


    /**
     * Holds a scheme and host with no path, in contrast to the file addresses around it; it uses
     * plain http.
     */
    final static String razavi = "http://partner-site.example/";

    final static String slide_10_1 = "http://s9.picofile.com/file/8342743300/w48.jpg";
    final static String slide_10_2 = "http://s8.picofile.com/file/8342748268/w49.jpg";
    final static String slide_10_3 = "http://s9.picofile.com/file/8342749768/w50.jpg";
    final static String slide_10_4 = "http://s8.picofile.com/file/8342755400/w51.jpg";
    final static String slide_10_5 = "http://s9.picofile.com/file/8342755484/w52.jpg";
    final static String slide_10_6 = "http://s8.picofile.com/file/8342756776/w53.jpg";
    final static String slide_10_7 = "http://s8.picofile.com/file/8342757784/w54.jpg";
    /**
     * Group 11 has six images, but the sixth, slide_11_6, is declared after group 12 rather than
     * here, so a search by group has to look past the next group.
     */
    final static String slide_11_1 = "http://s9.picofile.com/file/8342758626/w55.jpg";
    final static String slide_11_2 = "http://s8.picofile.com/file/8342758718/w56.jpg";
    final static String slide_11_3 = "http://s9.picofile.com/file/8342759768/w57.jpg";
    final static String slide_11_4 = "http://s8.picofile.com/file/8342762742/w58.jpg";
    final static String slide_11_5 = "http://s8.picofile.com/file/8342762784/w59.jpg";
    final static String slide_12_1 = "http://s9.picofile.com/file/8342764042/w60.jpg";
    final static String slide_12_2 = "http://s9.picofile.com/file/8342765526/w61.jpg";
    final static String slide_12_3 = "http://s9.picofile.com/file/8342765592/w62.jpg";
    final static String slide_12_4 = "http://s9.picofile.com/file/8342767584/w63.jpg";
    final static String slide_12_5 = "http://s9.picofile.com/file/8342768392/w64.jpg";
    final static String slide_12_6 = "http://s8.picofile.com/file/8342767934/w65.jpg";
    /**
     * Belongs to group 11 even though it follows group 12; since no constant depends on another,
     * moving it would change no value.
     */
    final static String slide_11_6 = "http://s8.picofile.com/file/8342757784/w54.jpg";
    /**
     * Groups 100 to 130 follow one after another with every number present, unlike the jump from
     * 12 to 100 just before.
     */
    final static String slide_100_1 = "http://s8.picofile.com/file/8343969834/w574.jpg";
    final static String slide_100_2 = "http://s8.picofile.com/file/8343969868/w575.jpg";
    final static String slide_100_3 = "http://s8.picofile.com/file/8343969918/w576.jpg";
    final static String slide_100_4 = "http://s9.picofile.com/file/8343969934/w577.jpg";
    final static String slide_100_5 = "http://s8.picofile.com/file/8343969976/w578.jpg";
    final static String slide_100_6 = "http://s8.picofile.com/file/8343969992/w579.jpg";
    final static String slide_101_1 = "http://s9.picofile.com/file/8343985950/w580.jpg";
    final static String slide_101_2 = "http://s8.picofile.com/file/8343986000/w581.jpg";
    final static String slide_101_3 = "http://s8.picofile.com/file/8343986026/w582.jpg";
    final static String slide_101_4 = "http://s9.picofile.com/file/8343986050/w583.jpg";
    final static String slide_101_5 = "http://s8.picofile.com/file/8343986084/w584.jpg";
    final static String slide_101_6 = "http://s9.picofile.com/file/8343986100/w585.jpg";
    final static String slide_102_1 = "http://s8.picofile.com/file/8343987676/w586.jpg";
    final static String slide_102_2 = "http://s8.picofile.com/file/8343987700/w587.jpg";
    final static String slide_102_3 = "http://s8.picofile.com/file/8343987742/w588.jpg";
    final static String slide_102_4 = "http://s9.picofile.com/file/8343987750/w589.jpg";
    final static String slide_102_5 = "http://s8.picofile.com/file/8343987818/w591.jpg";
    final static String slide_102_6 = "http://s9.picofile.com/file/8343987842/w592.jpg";
    /**
     * The seventh image of group 102 is declared after the sixth, as its index says; a caller that
     * walks the group by index gets it last.
     */
    final static String slide_102_7 = "http://s9.picofile.com/file/8343987792/w590.jpg";
    final static String slide_103_1 = "http://s9.picofile.com/file/8344016568/w593.jpg";
    final static String slide_103_2 = "http://s9.picofile.com/file/8344016618/w594.jpg";
    final static String slide_103_3 = "http://s8.picofile.com/file/8344016634/w595.jpg";
    final static String slide_103_4 = "http://s9.picofile.com/file/8344016650/w596.jpg";
    final static String slide_103_5 = "http://s8.picofile.com/file/8344016668/w597.jpg";
    final static String slide_104_1 = "http://s9.picofile.com/file/8344039384/w598.jpg";
    final static String slide_104_2 = "http://s8.picofile.com/file/8344039392/w599.jpg";
    final static String slide_104_3 = "http://s8.picofile.com/file/8344039426/w600.jpg";
    final static String slide_104_4 = "http://s8.picofile.com/file/8344039434/w601.jpg";
    final static String slide_104_5 = "http://s9.picofile.com/file/8344039468/w602.jpg";
    final static String slide_105_1 = "http://s9.picofile.com/file/8344042326/w603.jpg";
    final static String slide_105_2 = "http://s9.picofile.com/file/8344042350/w604.jpg";
    final static String slide_105_3 = "http://s8.picofile.com/file/8344042376/w605.jpg";
    final static String slide_105_4 = "http://s8.picofile.com/file/8344042392/w606.jpg";
    final static String slide_105_5 = "http://s8.picofile.com/file/8344042400/w607.jpg";
    final static String slide_106_1 = "http://s8.picofile.com/file/8344044092/w608.jpg";
    final static String slide_106_2 = "http://s9.picofile.com/file/8344044100/w609.jpg";
    final static String slide_106_3 = "http://s9.picofile.com/file/8344044118/w610.jpg";
    final static String slide_106_4 = "http://s8.picofile.com/file/8344044134/w611.jpg";
    final static String slide_106_5 = "http://s8.picofile.com/file/8344044142/w612.jpg";
    final static String slide_107_1 = "http://s9.picofile.com/file/8344046900/w613.jpg";
    final static String slide_107_2 = "http://s9.picofile.com/file/8344046926/w614.jpg";
    final static String slide_107_3 = "http://s9.picofile.com/file/8344046968/w615.jpg";
    final static String slide_107_4 = "http://s8.picofile.com/file/8344046992/w616.jpg";
    final static String slide_107_5 = "http://s8.picofile.com/file/8344047018/w617.jpg";
    final static String slide_108_1 = "http://s9.picofile.com/file/8344049218/w618.jpg";
    final static String slide_108_2 = "http://s9.picofile.com/file/8344049234/w619.jpg";
    final static String slide_108_3 = "http://s8.picofile.com/file/8344049242/w620.jpg";
    final static String slide_108_4 = "http://s8.picofile.com/file/8344049250/w621.jpg";
    final static String slide_108_5 = "http://s8.picofile.com/file/8344049276/w622.jpg";
    final static String slide_109_1 = "http://s9.picofile.com/file/8344052450/w623.jpg";
    final static String slide_109_2 = "http://s8.picofile.com/file/8344052476/w624.jpg";
    final static String slide_109_3 = "http://s9.picofile.com/file/8344052484/w625.jpg";
    final static String slide_109_4 = "http://s9.picofile.com/file/8344052492/w626.jpg";
    final static String slide_109_5 = "http://s8.picofile.com/file/8344052518/w627.jpg";
    final static String slide_110_1 = "http://s8.picofile.com/file/8344055076/w628.jpg";
    final static String slide_110_2 = "http://s9.picofile.com/file/8344055084/w629.jpg";
    final static String slide_110_3 = "http://s9.picofile.com/file/8344055118/w630.jpg";
    final static String slide_110_4 = "http://s8.picofile.com/file/8344055134/w631.jpg";
    final static String slide_110_5 = "http://s8.picofile.com/file/8344055142/w632.jpg";
    /**
     * Each address carries its own numeric path segment and file name, so an address cannot be
     * worked out from the group and index by arithmetic; a new slide needs its full address copied
     * in.
     */
    final static String slide_111_1 = "http://s9.picofile.com/file/8344091818/w633.jpg";
    final static String slide_111_2 = "http://s8.picofile.com/file/8344091826/w634.jpg";
    final static String slide_111_3 = "http://s8.picofile.com/file/8344091842/w635.jpg";
    final static String slide_111_4 = "http://s8.picofile.com/file/8344091876/w636.jpg";
    final static String slide_111_5 = "http://s8.picofile.com/file/8344091892/w637.jpg";
    final static String slide_112_1 = "http://s8.picofile.com/file/8344100734/w638.jpg";
    final static String slide_112_2 = "http://s9.picofile.com/file/8344100750/w639.jpg";
    final static String slide_112_3 = "http://s8.picofile.com/file/8344100776/w640.jpg";
    final static String slide_112_4 = "http://s8.picofile.com/file/8344100800/w641.jpg";
    final static String slide_112_5 = "http://s8.picofile.com/file/8344100818/w642.jpg";
    final static String slide_112_6 = "http://s9.picofile.com/file/8344100834/w643.jpg";
    final static String slide_112_7 = "http://s9.picofile.com/file/8344100842/w644.jpg";
    final static String slide_113_1 = "http://s8.picofile.com/file/8344102118/w645.jpg";
    final static String slide_113_2 = "http://s8.picofile.com/file/8344102126/w646.jpg";
    final static String slide_113_3 = "http://s8.picofile.com/file/8344102150/w647.jpg";
    final static String slide_113_4 = "http://s8.picofile.com/file/8344102184/w648.jpg";
    final static String slide_113_5 = "http://s9.picofile.com/file/8344102218/w649.jpg";
    final static String slide_113_6 = "http://s8.picofile.com/file/8344102226/w650.jpg";
    final static String slide_114_1 = "http://s8.picofile.com/file/8344105992/w651.jpg";
    final static String slide_114_2 = "http://s9.picofile.com/file/8344106034/w652.jpg";
    final static String slide_114_3 = "http://s8.picofile.com/file/8344106050/w653.jpg";
    final static String slide_114_4 = "http://s9.picofile.com/file/8344106076/w654.jpg";
    final static String slide_114_5 = "http://s9.picofile.com/file/8344106118/w655.jpg";
    final static String slide_114_6 = "http://s8.picofile.com/file/8344106126/w656.jpg";
    final static String slide_115_1 = "http://s9.picofile.com/file/8344109134/w657.jpg";
    final static String slide_115_2 = "http://s9.picofile.com/file/8344109192/w658.jpg";
    final static String slide_115_3 = "http://s8.picofile.com/file/8344109226/w659.jpg";
    final static String slide_115_4 = "http://s9.picofile.com/file/8344109284/w660.jpg";
    final static String slide_115_5 = "http://s8.picofile.com/file/8344109300/w661.jpg";
    final static String slide_115_6 = "http://s9.picofile.com/file/8344109342/w662.jpg";
    final static String slide_116_1 = "http://s8.picofile.com/file/8344111050/w663.jpg";
    final static String slide_116_2 = "http://s8.picofile.com/file/8344111076/w664.jpg";
    final static String slide_116_3 = "http://s8.picofile.com/file/8344111118/w665.jpg";
    final static String slide_116_4 = "http://s8.picofile.com/file/8344111126/w666.jpg";
    final static String slide_116_5 = "http://s8.picofile.com/file/8344111150/w667.jpg";
    final static String slide_116_6 = "http://s8.picofile.com/file/8344111168/w668.jpg";
    final static String slide_117_1 = "http://s9.picofile.com/file/8344117318/w669.jpg";
    final static String slide_117_2 = "http://s9.picofile.com/file/8344117334/w670.jpg";
    final static String slide_117_3 = "http://s8.picofile.com/file/8344117350/w671.jpg";
    final static String slide_117_4 = "http://s9.picofile.com/file/8344117392/w672.jpg";
    final static String slide_118_1 = "http://s8.picofile.com/file/8344138892/w673.jpg";
    final static String slide_118_2 = "http://s8.picofile.com/file/8344138900/w674.jpg";
    final static String slide_118_3 = "http://s8.picofile.com/file/8344138918/w675.jpg";
    final static String slide_118_4 = "http://s8.picofile.com/file/8344138942/w676.jpg";
    final static String slide_118_5 = "http://s9.picofile.com/file/8344138968/w677.jpg";
    final static String slide_118_6 = "http://s9.picofile.com/file/8344138992/w678.jpg";
    final static String slide_119_1 = "http://s8.picofile.com/file/8344150292/w679.jpg";
    final static String slide_119_2 = "http://s8.picofile.com/file/8344150318/w680.jpg";
    final static String slide_119_3 = "http://s8.picofile.com/file/8344150334/w681.jpg";
    final static String slide_119_4 = "http://s9.picofile.com/file/8344150350/w682.jpg";
    final static String slide_119_5 = "http://s9.picofile.com/file/8344165418/w683.jpg";
    final static String slide_120_1 = "http://s8.picofile.com/file/8344165450/w684.jpg";
    final static String slide_120_2 = "http://s9.picofile.com/file/8344165500/w685.jpg";
    final static String slide_120_3 = "http://s9.picofile.com/file/8344165526/w686.jpg";
    final static String slide_120_4 = "http://s9.picofile.com/file/8344165534/w687.jpg";
    final static String slide_120_5 = "http://s8.picofile.com/file/8344165542/w688.jpg";
    /**
     * Within a group the trailing file numbers need not be consecutive: group 121 runs w689, w690,
     * then w694, so display order comes from the index in the field name and not from the file
     * name.
     */
    final static String slide_121_1 = "http://s9.picofile.com/file/8344171534/w689.jpg";
    final static String slide_121_2 = "http://s8.picofile.com/file/8349641900/w690.jpg";
    final static String slide_121_3 = "http://s9.picofile.com/file/8349637276/w694.jpg";
    final static String slide_121_4 = "http://s8.picofile.com/file/8349637350/w695.jpg";
    final static String slide_121_5 = "http://s8.picofile.com/file/8349637392/w696.jpg";
    final static String slide_122_1 = "http://s8.picofile.com/file/8344202192/w700.jpg";
    final static String slide_122_2 = "http://s9.picofile.com/file/8344202218/w701.jpg";
    final static String slide_122_3 = "http://s8.picofile.com/file/8344202242/w702.jpg";
    final static String slide_122_4 = "http://s9.picofile.com/file/8344202284/w703.jpg";
    final static String slide_122_5 = "http://s8.picofile.com/file/8344202300/w704.jpg";
    /**
     * Group 123 has only three images, the fewest of any group in this class, so code that assumes
     * at least four images per group would fail here.
     */
    final static String slide_123_1 = "http://s8.picofile.com/file/8349642500/w705.jpg";
    final static String slide_123_2 = "http://s8.picofile.com/file/8344216084/w706.jpg";
    final static String slide_123_3 = "http://s9.picofile.com/file/8344216218/w710.jpg";
    final static String slide_124_1 = "http://s9.picofile.com/file/8344218068/w711.jpg";
    final static String slide_124_2 = "http://s8.picofile.com/file/8344218076/w712.jpg";
    final static String slide_124_3 = "http://s8.picofile.com/file/8344218084/w713.jpg";
    final static String slide_124_4 = "http://s9.picofile.com/file/8344218100/w714.jpg";
    final static String slide_124_5 = "http://s8.picofile.com/file/8344218134/w715.jpg";
    final static String slide_125_1 = "http://s8.picofile.com/file/8344252650/w716.jpg";
    final static String slide_125_2 = "http://s8.picofile.com/file/8344252668/w717.jpg";
    final static String slide_125_3 = "http://s9.picofile.com/file/8344252684/w718.jpg";
    final static String slide_125_4 = "http://s9.picofile.com/file/8344252700/w719.jpg";
    /**
     * Group 126 also holds three images, fewer than most of its neighbours, which hold four or
     * five.
     */
    final static String slide_126_1 = "http://s8.picofile.com/file/8344281400/w720.jpg";
    final static String slide_126_2 = "http://s9.picofile.com/file/8344281426/w721.jpg";
    final static String slide_126_3 = "http://s8.picofile.com/file/8344281442/w722.jpg";
    final static String slide_127_1 = "http://s8.picofile.com/file/8344283792/w723.jpg";
    final static String slide_127_2 = "http://s8.picofile.com/file/8344283826/w724.jpg";
    final static String slide_127_3 = "http://s8.picofile.com/file/8344283850/w725.jpg";
    final static String slide_127_4 = "http://s9.picofile.com/file/8344283884/w726.jpg";
    final static String slide_127_5 = "http://s8.picofile.com/file/8344283918/w727.jpg";
    final static String slide_128_1 = "http://s8.picofile.com/file/8344285842/w728.jpg";
    final static String slide_128_2 = "http://s8.picofile.com/file/8344285868/w729.jpg";
    final static String slide_128_3 = "http://s8.picofile.com/file/8344285876/w730.jpg";
    final static String slide_128_4 = "http://s9.picofile.com/file/8344285892/w731.jpg";
    final static String slide_128_5 = "http://s8.picofile.com/file/8344285926/w732.jpg";
    final static String slide_129_1 = "http://s8.picofile.com/file/8344291318/w733.jpg";
    final static String slide_129_2 = "http://s9.picofile.com/file/8344291342/w734.jpg";
    final static String slide_129_3 = "http://s9.picofile.com/file/8344291368/w735.jpg";
    final static String slide_129_4 = "http://s8.picofile.com/file/8344293176/w736.jpg";
    /**
     * Group 130 is the last declared; nothing here generates names or counts from a range, so a
     * later group would need new fields written out here and recompiled into every class that
     * reads them.
     */
    final static String slide_130_1 = "http://s9.picofile.com/file/8344296676/w737.jpg";
    final static String slide_130_2 = "http://s8.picofile.com/file/8344296692/w738.jpg";
    final static String slide_130_3 = "http://s9.picofile.com/file/8344296742/w739.jpg";
    final static String slide_130_4 = "http://s9.picofile.com/file/8344296734/w740.jpg";
    final static String slide_130_5 = "http://s8.picofile.com/file/8344296768/w741.jpg";




}
