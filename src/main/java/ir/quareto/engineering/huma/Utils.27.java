/*
 * Holds a flat table of image addresses as string constants, one per numbered slide, with no
 * methods, arrays or lookup logic. Each name follows the pattern slide_G_P, where G is a group
 * number and P is a position inside that group starting at 1. Nothing in the class ties the fields
 * together at runtime, so any order, grouping or count that readers rely on comes only from the
 * names. The fields are package-private, so only classes in this package can read them. Because
 * every value is a literal, the fields are compile-time constants and hold no changing state.
 */
package ir.quareto.engineering.huma;

/**
 * Has no declared constructor and no instance members, so it acts only as a holder of static
 * constants; the implicit package-private constructor is never needed to read them. Each field is
 * a static final String set from a literal, which makes it a constant variable under the Java
 * language rules: javac copies the string into every class that reads it. If a value here changes,
 * every class that uses it must be recompiled too, or it keeps the old string. Across the class
 * there are 239 fields, 122 in the low groups 1 to 32 and 117 in groups 130 to 149.
 */
class Utils {

    // references to weblinks
    final static String slide_1_1 = "http://s8.picofile.com/file/8350499800/w1.jpg";
    /**
     * Group 1 has three positions, 1 to 3, and every address in the class ends in .jpg. A new
     * position goes in as a new field with the next P, since no collection or loop here picks it
     * up by itself.
     */
    final static String slide_1_2 = "http://s9.picofile.com/file/8349546618/w2.jpg";
    final static String slide_1_3 = "http://s8.picofile.com/file/8349569934/w3.jpg";
    /**
     * Group 2 runs from position 1 to 6. The group numbers then jump straight from 2 to 13, so no
     * field exists for groups 3 to 12, and a name such as slide_5_1 will not compile.
     */
    final static String slide_2_1 = "http://s8.picofile.com/file/8342521750/w4.jpg";
    final static String slide_2_2 = "http://s9.picofile.com/file/8342507042/w5.jpg";
    final static String slide_2_3 = "http://s9.picofile.com/file/8342521826/w6.jpg";
    final static String slide_2_4 = "http://s8.picofile.com/file/8342523542/w7.jpg";
    final static String slide_2_5 = "http://s8.picofile.com/file/8342526184/w8.jpg";
    final static String slide_2_6 = "http://s8.picofile.com/file/8342526800/w9.jpg";
    /**
     * Group 13 has six positions. Group sizes vary across the class, from two entries in some
     * groups up to ten in group 148, so a caller cannot assume a fixed count per group.
     */
    final static String slide_13_1 = "http://s9.picofile.com/file/8342867234/w66.jpg";
    final static String slide_13_2 = "http://s8.picofile.com/file/8342867292/w67.jpg";
    final static String slide_13_3 = "http://s9.picofile.com/file/8342867334/w68.jpg";
    final static String slide_13_4 = "http://s9.picofile.com/file/8342867392/w69.jpg";
    final static String slide_13_5 = "http://s9.picofile.com/file/8342867476/w70.jpg";
    /**
     * slide_13_6, slide_14_5 and slide_15_6 all hold the same literal. The Java language
     * guarantees that equal string literals share one interned instance, so the three fields refer
     * to the same String object. Editing one field changes only that name, not the other two.
     */
    final static String slide_13_6 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 14 has five positions. Its last entry, slide_14_5, repeats the value of slide_13_6.
     */
    final static String slide_14_1 = "http://s9.picofile.com/file/8342904384/w72.jpg";
    final static String slide_14_2 = "http://s9.picofile.com/file/8342904476/w73.jpg";
    final static String slide_14_3 = "http://s9.picofile.com/file/8342904550/w74.jpg";
    final static String slide_14_4 = "http://s8.picofile.com/file/8342904668/w75.jpg";
    /**
     * The same shared value as slide_13_6, here at position 5 of group 14 rather than at position
     * 6.
     */
    final static String slide_14_5 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 15 has six positions, 1 to 6. Its final field shares its value with slide_13_6 and
     * slide_14_5.
     */
    final static String slide_15_1 = "http://s8.picofile.com/file/8349578468/w77.jpg";
    final static String slide_15_2 = "http://s9.picofile.com/file/8342908934/w78.jpg";
    final static String slide_15_3 = "http://s9.picofile.com/file/8342908968/w79.jpg";
    final static String slide_15_4 = "http://s9.picofile.com/file/8342908984/w80.jpg";
    final static String slide_15_5 = "http://s9.picofile.com/file/8342909034/w81.jpg";
    /**
     * The third field carrying the shared literal. Because all three are constants, javac inlines
     * each of them into callers separately.
     */
    final static String slide_15_6 = "http://s8.picofile.com/file/8342909042/w82.jpg";
    /**
     * Group 16 has six positions. Groups 16 to 31 continue with between four and seven entries
     * each, always numbered from 1 with no gaps inside a group.
     */
    final static String slide_16_1 = "http://s8.picofile.com/file/8343016650/w83.jpg";
    final static String slide_16_2 = "http://s8.picofile.com/file/8343016684/w84.jpg";
    final static String slide_16_3 = "http://s8.picofile.com/file/8343016734/w85.jpg";
    final static String slide_16_4 = "http://s9.picofile.com/file/8343016792/w86.jpg";
    final static String slide_16_5 = "http://s8.picofile.com/file/8343016876/w87.jpg";
    final static String slide_16_6 = "http://s8.picofile.com/file/8343016918/w88.jpg";
    final static String slide_17_1 = "http://s9.picofile.com/file/8343019442/w89.jpg";
    final static String slide_17_2 = "http://s9.picofile.com/file/8343019476/w90.jpg";
    final static String slide_17_3 = "http://s8.picofile.com/file/8343019492/w91.jpg";
    final static String slide_17_4 = "http://s9.picofile.com/file/8343019534/w92.jpg";
    /**
     * Group 18 runs to position 7, one more than most of its neighbours. A caller that walks
     * positions must stop at 7 here, not at 6.
     */
    final static String slide_18_1 = "http://s8.picofile.com/file/8343042068/w93.jpg";
    final static String slide_18_2 = "http://s8.picofile.com/file/8343042084/w94.jpg";
    final static String slide_18_3 = "http://s9.picofile.com/file/8343042134/w95.jpg";
    final static String slide_18_4 = "http://s9.picofile.com/file/8343042192/w96.jpg";
    final static String slide_18_5 = "http://s8.picofile.com/file/8343042218/w97.jpg";
    final static String slide_18_6 = "http://s9.picofile.com/file/8343042276/w98.jpg";
    final static String slide_18_7 = "http://s9.picofile.com/file/8343042300/w99.jpg";
    /**
     * Group 19 has only four positions, so slide_19_5 does not exist.
     */
    final static String slide_19_1 = "http://s8.picofile.com/file/8343051700/w100.jpg";
    final static String slide_19_2 = "http://s8.picofile.com/file/8343051742/w101.jpg";
    final static String slide_19_3 = "http://s8.picofile.com/file/8343051776/w102.jpg";
    final static String slide_19_4 = "http://s8.picofile.com/file/8343051826/w103.jpg";
    final static String slide_20_1 = "http://s9.picofile.com/file/8343056850/w104.jpg";
    final static String slide_20_2 = "http://s8.picofile.com/file/8343056868/w105.jpg";
    final static String slide_20_3 = "http://s8.picofile.com/file/8343056892/w106.jpg";
    final static String slide_20_4 = "http://s9.picofile.com/file/8343056934/w107.jpg";
    final static String slide_20_5 = "http://s9.picofile.com/file/8343056968/w108.jpg";
    final static String slide_20_6 = "http://s9.picofile.com/file/8343057000/w109.jpg";
    final static String slide_21_1 = "http://s8.picofile.com/file/8343069392/w110.jpg";
    final static String slide_21_2 = "http://s9.picofile.com/file/8343069426/w111.jpg";
    final static String slide_21_3 = "http://s9.picofile.com/file/8343069484/w112.jpg";
    final static String slide_21_4 = "http://s8.picofile.com/file/8343069526/w113.jpg";
    final static String slide_21_5 = "http://s9.picofile.com/file/8343069592/w114.jpg";
    final static String slide_21_6 = "http://s8.picofile.com/file/8343069618/w115.jpg";
    /**
     * Group 22 also has seven positions, 1 to 7.
     */
    final static String slide_22_1 = "http://s8.picofile.com/file/8343074942/w116.jpg";
    final static String slide_22_2 = "http://s9.picofile.com/file/8343097476/w117.jpg";
    final static String slide_22_3 = "http://s8.picofile.com/file/8343097492/w118.jpg";
    final static String slide_22_4 = "http://s9.picofile.com/file/8343097526/w119.jpg";
    final static String slide_22_5 = "http://s9.picofile.com/file/8343097584/w120.jpg";
    final static String slide_22_6 = "http://s9.picofile.com/file/8343097600/w121.jpg";
    final static String slide_22_7 = "http://s9.picofile.com/file/8343097634/w122.jpg";
    final static String slide_23_1 = "http://s8.picofile.com/file/8343101784/w123.jpg";
    final static String slide_23_2 = "http://s8.picofile.com/file/8343101792/w124.jpg";
    final static String slide_23_3 = "http://s9.picofile.com/file/8343101842/w125.jpg";
    final static String slide_23_4 = "http://s8.picofile.com/file/8343101868/w126.jpg";
    final static String slide_23_5 = "http://s9.picofile.com/file/8343101900/w127.jpg";
    final static String slide_23_6 = "http://s8.picofile.com/file/8343101926/w128.jpg";
    final static String slide_24_1 = "http://s9.picofile.com/file/8343105792/w129.jpg";
    final static String slide_24_2 = "http://s9.picofile.com/file/8343105800/w130.jpg";
    final static String slide_24_3 = "http://s9.picofile.com/file/8343105834/w131.jpg";
    final static String slide_24_4 = "http://s8.picofile.com/file/8343105868/w132.jpg";
    final static String slide_24_5 = "http://s9.picofile.com/file/8343105900/w133.jpg";
    final static String slide_24_6 = "http://s8.picofile.com/file/8343105942/w134.jpg";
    final static String slide_25_1 = "http://s9.picofile.com/file/8343110284/w135.jpg";
    final static String slide_25_2 = "http://s9.picofile.com/file/8343110292/w136.jpg";
    final static String slide_25_3 = "http://s8.picofile.com/file/8343110334/w137.jpg";
    final static String slide_25_4 = "http://s8.picofile.com/file/8343110368/w138.jpg";
    final static String slide_25_5 = "http://s9.picofile.com/file/8343110384/w139.jpg";
    final static String slide_25_6 = "http://s9.picofile.com/file/8343110392/w140.jpg";
    final static String slide_26_1 = "http://s9.picofile.com/file/8343117634/w141.jpg";
    final static String slide_26_2 = "http://s8.picofile.com/file/8343120326/w142.jpg";
    final static String slide_26_3 = "http://s9.picofile.com/file/8343120384/w143.jpg";
    final static String slide_26_4 = "http://s8.picofile.com/file/8343120400/w144.jpg";
    final static String slide_26_5 = "http://s8.picofile.com/file/8343120426/w145.jpg";
    final static String slide_26_6 = "http://s8.picofile.com/file/8343118384/w146.jpg";
    final static String slide_27_1 = "http://s9.picofile.com/file/8343124376/w147.jpg";
    final static String slide_27_2 = "http://s8.picofile.com/file/8343124418/w148.jpg";
    final static String slide_27_3 = "http://s8.picofile.com/file/8343124434/w149.jpg";
    final static String slide_27_4 = "http://s8.picofile.com/file/8343124476/w150.jpg";
    final static String slide_27_5 = "http://s8.picofile.com/file/8343124492/w151.jpg";
    final static String slide_27_6 = "http://s8.picofile.com/file/8343124534/w152.jpg";
    /**
     * Group 28 stops at position 5.
     */
    final static String slide_28_1 = "http://s8.picofile.com/file/8343154268/w153.jpg";
    final static String slide_28_2 = "http://s9.picofile.com/file/8343154292/w154.jpg";
    final static String slide_28_3 = "http://s8.picofile.com/file/8343154326/w155.jpg";
    final static String slide_28_4 = "http://s8.picofile.com/file/8343154342/w156.jpg";
    final static String slide_28_5 = "http://s9.picofile.com/file/8343154368/w157.jpg";
    final static String slide_29_1 = "http://s8.picofile.com/file/8343162484/w158.jpg";
    final static String slide_29_2 = "http://s9.picofile.com/file/8343162492/w159.jpg";
    final static String slide_29_3 = "http://s8.picofile.com/file/8343162500/w160.jpg";
    final static String slide_29_4 = "http://s9.picofile.com/file/8343162534/w161.jpg";
    final static String slide_29_5 = "http://s9.picofile.com/file/8343162568/w162.jpg";
    final static String slide_29_6 = "http://s9.picofile.com/file/8343162576/w163.jpg";
    /**
     * Group 30 has seven positions. It is the third group in the low range with a seventh entry,
     * after 18 and 22.
     */
    final static String slide_30_1 = "http://s8.picofile.com/file/8343166176/w164.jpg";
    final static String slide_30_2 = "http://s8.picofile.com/file/8343166192/w165.jpg";
    final static String slide_30_3 = "http://s8.picofile.com/file/8343166200/w166.jpg";
    final static String slide_30_4 = "http://s9.picofile.com/file/8343166226/w167.jpg";
    final static String slide_30_5 = "http://s8.picofile.com/file/8343166426/w168.jpg";
    final static String slide_30_6 = "http://s9.picofile.com/file/8343166450/w169.jpg";
    final static String slide_30_7 = "http://s8.picofile.com/file/8343166476/w170.jpg";
    final static String slide_31_1 = "http://s9.picofile.com/file/8343172042/w171.jpg";
    final static String slide_31_2 = "http://s9.picofile.com/file/8343172068/w172.jpg";
    final static String slide_31_3 = "http://s8.picofile.com/file/8343172076/w173.jpg";
    final static String slide_31_4 = "http://s9.picofile.com/file/8343172092/w174.jpg";
    final static String slide_31_5 = "http://s9.picofile.com/file/8343172168/w175.jpg";
    final static String slide_31_6 = "http://s8.picofile.com/file/8343172176/w176.jpg";
    /**
     * Group 32 has only positions 1 and 2, the smallest group in the class. Here the low range of
     * groups ends.
     */
    final static String slide_32_1 = "http://s8.picofile.com/file/8343174676/w177.jpg";
    final static String slide_32_2 = "http://s9.picofile.com/file/8343174692/w178.jpg";
    /**
     * Numbering resumes at group 130, and that group begins at position 6, so only slide_130_6 and
     * slide_130_7 exist for it. Groups 33 to 129 and positions 1 to 5 of group 130 have no fields.
     */
    final static String slide_130_6 = "http://s8.picofile.com/file/8344296784/w742.jpg";
    final static String slide_130_7 = "http://s8.picofile.com/file/8344296792/w743.jpg";
    /**
     * Group 131 has six positions. From here through group 149, every group starts at position 1
     * and has no gaps.
     */
    final static String slide_131_1 = "http://s9.picofile.com/file/8344392300/w744.jpg";
    final static String slide_131_2 = "http://s9.picofile.com/file/8344392318/w745.jpg";
    final static String slide_131_3 = "http://s8.picofile.com/file/8344392350/w746.jpg";
    final static String slide_131_4 = "http://s8.picofile.com/file/8344392384/w747.jpg";
    final static String slide_131_5 = "http://s9.picofile.com/file/8344392426/w748.jpg";
    final static String slide_131_6 = "http://s8.picofile.com/file/8344392450/w749.jpg";
    /**
     * Group 132 has five positions, as do groups 133 and 134 after it.
     */
    final static String slide_132_1 = "http://s8.picofile.com/file/8344433476/w750.jpg";
    final static String slide_132_2 = "http://s8.picofile.com/file/8344433484/w751.jpg";
    final static String slide_132_3 = "http://s8.picofile.com/file/8344433500/w752.jpg";
    final static String slide_132_4 = "http://s8.picofile.com/file/8344433526/w753.jpg";
    final static String slide_132_5 = "http://s9.picofile.com/file/8344433542/w754.jpg";
    final static String slide_133_1 = "http://s9.picofile.com/file/8344439418/w755.jpg";
    final static String slide_133_2 = "http://s9.picofile.com/file/8344439442/w756.jpg";
    final static String slide_133_3 = "http://s9.picofile.com/file/8344439450/w757.jpg";
    final static String slide_133_4 = "http://s8.picofile.com/file/8344439484/w758.jpg";
    final static String slide_133_5 = "http://s9.picofile.com/file/8344439492/w759.jpg";
    final static String slide_134_1 = "http://s9.picofile.com/file/8344483592/w760.jpg";
    final static String slide_134_2 = "http://s8.picofile.com/file/8344483626/w761.jpg";
    final static String slide_134_3 = "http://s9.picofile.com/file/8344483650/w762.jpg";
    final static String slide_134_4 = "http://s8.picofile.com/file/8344483668/w763.jpg";
    final static String slide_134_5 = "http://s9.picofile.com/file/8344483700/w764.jpg";
    /**
     * Group 135 has seven positions, 1 to 7.
     */
    final static String slide_135_1 = "http://s9.picofile.com/file/8344489468/w765.jpg";
    final static String slide_135_2 = "http://s9.picofile.com/file/8344489484/w766.jpg";
    final static String slide_135_3 = "http://s9.picofile.com/file/8344489500/w767.jpg";
    final static String slide_135_4 = "http://s8.picofile.com/file/8344489526/w768.jpg";
    final static String slide_135_5 = "http://s9.picofile.com/file/8344489568/w769.jpg";
    final static String slide_135_6 = "http://s9.picofile.com/file/8344489592/w770.jpg";
    final static String slide_135_7 = "http://s8.picofile.com/file/8344489626/w771.jpg";
    /**
     * Group 136 has only four positions.
     */
    final static String slide_136_1 = "http://s9.picofile.com/file/8344494892/w772.jpg";
    final static String slide_136_2 = "http://s8.picofile.com/file/8344494918/w773.jpg";
    final static String slide_136_3 = "http://s9.picofile.com/file/8344494926/w774.jpg";
    final static String slide_136_4 = "http://s9.picofile.com/file/8344494950/w775.jpg";
    final static String slide_137_1 = "http://s9.picofile.com/file/8344497768/w776.jpg";
    final static String slide_137_2 = "http://s9.picofile.com/file/8344497776/w777.jpg";
    final static String slide_137_3 = "http://s9.picofile.com/file/8344497784/w778.jpg";
    final static String slide_137_4 = "http://s9.picofile.com/file/8344497792/w779.jpg";
    final static String slide_137_5 = "http://s9.picofile.com/file/8344497826/w780.jpg";
    final static String slide_137_6 = "http://s9.picofile.com/file/8344497876/w781.jpg";
    final static String slide_138_1 = "http://s9.picofile.com/file/8344501150/w782.jpg";
    final static String slide_138_2 = "http://s8.picofile.com/file/8344501184/w783.jpg";
    final static String slide_138_3 = "http://s8.picofile.com/file/8344501200/w784.jpg";
    final static String slide_138_4 = "http://s9.picofile.com/file/8344501226/w785.jpg";
    final static String slide_138_5 = "http://s8.picofile.com/file/8344501234/w786.jpg";
    /**
     * Group 139 runs to position 7.
     */
    final static String slide_139_1 = "http://s8.picofile.com/file/8344504634/w787.jpg";
    final static String slide_139_2 = "http://s9.picofile.com/file/8344504650/w788.jpg";
    final static String slide_139_3 = "http://s9.picofile.com/file/8344504676/w789.jpg";
    final static String slide_139_4 = "http://s9.picofile.com/file/8344504734/w790.jpg";
    final static String slide_139_5 = "http://s9.picofile.com/file/8344504800/w791.jpg";
    final static String slide_139_6 = "http://s8.picofile.com/file/8344504834/w792.jpg";
    final static String slide_139_7 = "http://s8.picofile.com/file/8344504842/w793.jpg";
    final static String slide_140_1 = "http://s8.picofile.com/file/8344525900/w794.jpg";
    final static String slide_140_2 = "http://s9.picofile.com/file/8344525926/w795.jpg";
    final static String slide_140_3 = "http://s8.picofile.com/file/8344525934/w796.jpg";
    final static String slide_140_4 = "http://s9.picofile.com/file/8344525942/w797.jpg";
    final static String slide_140_5 = "http://s8.picofile.com/file/8344525984/w798.jpg";
    final static String slide_140_6 = "http://s9.picofile.com/file/8344526018/w799.jpg";
    final static String slide_141_1 = "http://s8.picofile.com/file/8344529184/w800.jpg";
    final static String slide_141_2 = "http://s8.picofile.com/file/8344529200/w801.jpg";
    final static String slide_141_3 = "http://s9.picofile.com/file/8344529234/w802.jpg";
    final static String slide_141_4 = "http://s9.picofile.com/file/8344529268/w803.jpg";
    final static String slide_141_5 = "http://s8.picofile.com/file/8344529284/w804.jpg";
    final static String slide_141_6 = "http://s8.picofile.com/file/8344529318/w805.jpg";
    final static String slide_142_1 = "http://s8.picofile.com/file/8344536468/w806.jpg";
    final static String slide_142_2 = "http://s8.picofile.com/file/8344536492/w807.jpg";
    final static String slide_142_3 = "http://s9.picofile.com/file/8344536518/w808.jpg";
    final static String slide_142_4 = "http://s9.picofile.com/file/8344536526/w809.jpg";
    final static String slide_142_5 = "http://s8.picofile.com/file/8344536542/w810.jpg";
    final static String slide_142_6 = "http://s8.picofile.com/file/8344536568/w811.jpg";
    final static String slide_143_1 = "http://s8.picofile.com/file/8344596026/w812.jpg";
    final static String slide_143_2 = "http://s8.picofile.com/file/8344596118/w813.jpg";
    final static String slide_143_3 = "http://s9.picofile.com/file/8344596142/w814.jpg";
    final static String slide_143_4 = "http://s9.picofile.com/file/8344596176/w815.jpg";
    final static String slide_143_5 = "http://s9.picofile.com/file/8344596192/w816.jpg";
    final static String slide_143_6 = "http://s9.picofile.com/file/8344596218/w817.jpg";
    final static String slide_144_1 = "http://s9.picofile.com/file/8344617242/w818.jpg";
    final static String slide_144_2 = "http://s8.picofile.com/file/8344617268/w819.jpg";
    final static String slide_144_3 = "http://s8.picofile.com/file/8344617284/w820.jpg";
    final static String slide_144_4 = "http://s9.picofile.com/file/8344617300/w821.jpg";
    final static String slide_144_5 = "http://s8.picofile.com/file/8344618342/w822.jpg";
    final static String slide_144_6 = "http://s9.picofile.com/file/8344617342/w823.jpg";
    /**
     * Group 145 has seven positions.
     */
    final static String slide_145_1 = "http://s9.picofile.com/file/8344626292/w824.jpg";
    final static String slide_145_2 = "http://s9.picofile.com/file/8344626300/w825.jpg";
    final static String slide_145_3 = "http://s8.picofile.com/file/8344626326/w826.jpg";
    final static String slide_145_4 = "http://s8.picofile.com/file/8344626350/w827.jpg";
    final static String slide_145_5 = "http://s8.picofile.com/file/8344626368/w828.jpg";
    final static String slide_145_6 = "http://s9.picofile.com/file/8344626376/w829.jpg";
    final static String slide_145_7 = "http://s8.picofile.com/file/8344626384/w830.jpg";
    final static String slide_146_1 = "http://s9.picofile.com/file/8344628418/w831.jpg";
    final static String slide_146_2 = "http://s8.picofile.com/file/8344628442/w832.jpg";
    final static String slide_146_3 = "http://s9.picofile.com/file/8344628484/w833.jpg";
    final static String slide_146_4 = "http://s9.picofile.com/file/8344628500/w834.jpg";
    final static String slide_146_5 = "http://s9.picofile.com/file/8344628534/w835.jpg";
    final static String slide_146_6 = "http://s8.picofile.com/file/8344628550/w836.jpg";
    final static String slide_147_1 = "http://s9.picofile.com/file/8344630968/w837.jpg";
    final static String slide_147_2 = "http://s9.picofile.com/file/8344630984/w838.jpg";
    final static String slide_147_3 = "http://s9.picofile.com/file/8344631000/w839.jpg";
    final static String slide_147_4 = "http://s8.picofile.com/file/8344631026/w840.jpg";
    final static String slide_147_5 = "http://s9.picofile.com/file/8344631034/w841.jpg";
    final static String slide_147_6 = "http://s8.picofile.com/file/8344631050/w842.jpg";
    /**
     * Group 148 has ten positions, the most of any group. If the names are ever sorted as plain
     * text, slide_148_10 falls before slide_148_2, so any order built from the names must compare
     * P as a number.
     */
    final static String slide_148_1 = "http://s8.picofile.com/file/8344640892/w843.jpg";
    final static String slide_148_2 = "http://s8.picofile.com/file/8344640918/w845.jpg";
    final static String slide_148_3 = "http://s8.picofile.com/file/8344640950/w847.jpg";
    final static String slide_148_4 = "http://s9.picofile.com/file/8344640984/w848.jpg";
    final static String slide_148_5 = "http://s9.picofile.com/file/8344641000/w849.jpg";
    final static String slide_148_6 = "http://s9.picofile.com/file/8344641018/w850.jpg";
    final static String slide_148_7 = "http://s8.picofile.com/file/8344641026/w851.jpg";
    final static String slide_148_8 = "http://s9.picofile.com/file/8344641034/w852.jpg";
    final static String slide_148_9 = "http://s8.picofile.com/file/8344641050/w853.jpg";
    /**
     * Position 10 is the last field of group 148. Its two-digit suffix is the only one of its kind
     * in the class.
     */
    final static String slide_148_10 = "http://s9.picofile.com/file/8344641076/w854.jpg";
    /**
     * Group 149 is the highest group number and has six positions.
     */
    final static String slide_149_1 = "http://s9.picofile.com/file/8349669800/w859.jpg";
    final static String slide_149_2 = "http://s9.picofile.com/file/8349669842/w860.jpg";
    final static String slide_149_3 = "http://s9.picofile.com/file/8349669900/w861.jpg";
    final static String slide_149_4 = "http://s8.picofile.com/file/8349669934/w862.jpg";
    final static String slide_149_5 = "http://s8.picofile.com/file/8349693484/w863.jpg";
    /**
     * slide_149_6 is the last field, both in this file and in the highest group. An entry added
     * after it needs a new field name that no other field already uses.
     */
    final static String slide_149_6 = "http://s9.picofile.com/file/8349669976/w864.jpg";
}
