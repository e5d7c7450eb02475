/*
 * Keeps a fixed table of download addresses for numbered audio files, with one string constant per
 * number and per host. Nothing here computes, checks or fetches anything: code elsewhere in the
 * same package names a field and passes its string on. The first group points at one host over
 * https and uses names of the form downloadMp3UrN. The second group points at another host over
 * plain http and uses names of the form downloadMp3UrN_1. In both groups the N in the field name
 * always matches the N in the classN.mp3 file name of the address.
 */
package ir.quareto.engineering.huma;

/**
 * Static string constants that hold download addresses for audio class files, in two mirror
 * forms per file.
 */
class Utils {

    /**
     * The first block starts here. For N = 115, the address ends in class115.mp3, and every field
     * in the block follows that pattern. The block holds N from 2 to 7, from 12 to 76 and from 115
     * to 149. It has no field for 1, for 8 to 11 or for 77 to 114. Each number is a separate
     * field, not a key in a map, so code that names a missing number fails to compile. It does not
     * get null or an empty string at run time.
     */
    static final String downloadMp3Ur115 = "https://audio-files.example/class115.mp3";
    static final String downloadMp3Ur116 = "https://audio-files.example/class116.mp3";
    static final String downloadMp3Ur117 = "https://audio-files.example/class117.mp3";
    static final String downloadMp3Ur118 = "https://audio-files.example/class118.mp3";
    static final String downloadMp3Ur119 = "https://audio-files.example/class119.mp3";
    /**
     * The fields are ordered by reading N as text, not as a number. 119 comes before 12 because
     * their second characters, 1 and 2, decide the order. 12 comes before 120 because 12 is a
     * prefix of 120 and the shorter text sorts first. To find a field by eye, follow that text
     * order rather than counting upward.
     */
    static final String downloadMp3Ur12 = "https://audio-files.example/class12.mp3";
    static final String downloadMp3Ur120 = "https://audio-files.example/class120.mp3";
    static final String downloadMp3Ur121 = "https://audio-files.example/class121.mp3";
    static final String downloadMp3Ur122 = "https://audio-files.example/class122.mp3";
    static final String downloadMp3Ur123 = "https://audio-files.example/class123.mp3";
    static final String downloadMp3Ur124 = "https://audio-files.example/class124.mp3";
    static final String downloadMp3Ur125 = "https://audio-files.example/class125.mp3";
    static final String downloadMp3Ur126 = "https://audio-files.example/class126.mp3";
    static final String downloadMp3Ur127 = "https://audio-files.example/class127.mp3";
    static final String downloadMp3Ur128 = "https://audio-files.example/class128.mp3";
    static final String downloadMp3Ur129 = "https://audio-files.example/class129.mp3";
    /**
     * 13 follows 129 for the same reason that 12 follows 119. The same pattern repeats for 14
     * after 139 and for 15 after 149, where the three-digit run ends and the two-digit run
     * continues.
     */
    static final String downloadMp3Ur13 = "https://audio-files.example/class13.mp3";
    static final String downloadMp3Ur130 = "https://audio-files.example/class130.mp3";
    static final String downloadMp3Ur131 = "https://audio-files.example/class131.mp3";
    static final String downloadMp3Ur132 = "https://audio-files.example/class132.mp3";
    static final String downloadMp3Ur133 = "https://audio-files.example/class133.mp3";
    static final String downloadMp3Ur134 = "https://audio-files.example/class134.mp3";
    static final String downloadMp3Ur135 = "https://audio-files.example/class135.mp3";
    static final String downloadMp3Ur136 = "https://audio-files.example/class136.mp3";
    static final String downloadMp3Ur137 = "https://audio-files.example/class137.mp3";
    static final String downloadMp3Ur138 = "https://audio-files.example/class138.mp3";
    static final String downloadMp3Ur139 = "https://audio-files.example/class139.mp3";
    static final String downloadMp3Ur14 = "https://audio-files.example/class14.mp3";
    static final String downloadMp3Ur140 = "https://audio-files.example/class140.mp3";
    static final String downloadMp3Ur141 = "https://audio-files.example/class141.mp3";
    static final String downloadMp3Ur142 = "https://audio-files.example/class142.mp3";
    static final String downloadMp3Ur143 = "https://audio-files.example/class143.mp3";
    static final String downloadMp3Ur144 = "https://audio-files.example/class144.mp3";
    static final String downloadMp3Ur145 = "https://audio-files.example/class145.mp3";
    static final String downloadMp3Ur146 = "https://audio-files.example/class146.mp3";
    static final String downloadMp3Ur147 = "https://audio-files.example/class147.mp3";
    static final String downloadMp3Ur148 = "https://audio-files.example/class148.mp3";
    static final String downloadMp3Ur149 = "https://audio-files.example/class149.mp3";
    static final String downloadMp3Ur15 = "https://audio-files.example/class15.mp3";
    static final String downloadMp3Ur16 = "https://audio-files.example/class16.mp3";
    static final String downloadMp3Ur17 = "https://audio-files.example/class17.mp3";
    static final String downloadMp3Ur18 = "https://audio-files.example/class18.mp3";
    static final String downloadMp3Ur19 = "https://audio-files.example/class19.mp3";
    /**
     * The single-digit numbers sit among the two-digit ones. 2 comes between 19 and 20, then 3
     * between 29 and 30, and so on up to 7 between 69 and 70. A one-character text sorts before
     * any longer text that begins with it.
     */
    static final String downloadMp3Ur2 = "https://audio-files.example/class2.mp3";
    static final String downloadMp3Ur20 = "https://audio-files.example/class20.mp3";
    static final String downloadMp3Ur21 = "https://audio-files.example/class21.mp3";
    static final String downloadMp3Ur22 = "https://audio-files.example/class22.mp3";
    static final String downloadMp3Ur23 = "https://audio-files.example/class23.mp3";
    static final String downloadMp3Ur24 = "https://audio-files.example/class24.mp3";
    static final String downloadMp3Ur25 = "https://audio-files.example/class25.mp3";
    static final String downloadMp3Ur26 = "https://audio-files.example/class26.mp3";
    static final String downloadMp3Ur27 = "https://audio-files.example/class27.mp3";
    static final String downloadMp3Ur28 = "https://audio-files.example/class28.mp3";
    static final String downloadMp3Ur29 = "https://audio-files.example/class29.mp3";
    static final String downloadMp3Ur3 = "https://audio-files.example/class3.mp3";
    static final String downloadMp3Ur30 = "https://audio-files.example/class30.mp3";
    static final String downloadMp3Ur31 = "https://audio-files.example/class31.mp3";
    static final String downloadMp3Ur32 = "https://audio-files.example/class32.mp3";
    static final String downloadMp3Ur33 = "https://audio-files.example/class33.mp3";
    static final String downloadMp3Ur34 = "https://audio-files.example/class34.mp3";
    static final String downloadMp3Ur35 = "https://audio-files.example/class35.mp3";
    static final String downloadMp3Ur36 = "https://audio-files.example/class36.mp3";
    static final String downloadMp3Ur37 = "https://audio-files.example/class37.mp3";
    static final String downloadMp3Ur38 = "https://audio-files.example/class38.mp3";
    static final String downloadMp3Ur39 = "https://audio-files.example/class39.mp3";
    /**
     * Every field here is static final and is set from a string literal, so each value is a
     * compile-time constant. The Java compiler copies such constants into every class that reads
     * them. If you change an address here, any reading class built against the old value keeps
     * that value until it is recompiled.
     */
    static final String downloadMp3Ur4 = "https://audio-files.example/class4.mp3";
    static final String downloadMp3Ur40 = "https://audio-files.example/class40.mp3";
    static final String downloadMp3Ur41 = "https://audio-files.example/class41.mp3";
    static final String downloadMp3Ur42 = "https://audio-files.example/class42.mp3";
    static final String downloadMp3Ur43 = "https://audio-files.example/class43.mp3";
    static final String downloadMp3Ur44 = "https://audio-files.example/class44.mp3";
    static final String downloadMp3Ur45 = "https://audio-files.example/class45.mp3";
    static final String downloadMp3Ur46 = "https://audio-files.example/class46.mp3";
    static final String downloadMp3Ur47 = "https://audio-files.example/class47.mp3";
    static final String downloadMp3Ur48 = "https://audio-files.example/class48.mp3";
    static final String downloadMp3Ur49 = "https://audio-files.example/class49.mp3";
    static final String downloadMp3Ur5 = "https://audio-files.example/class5.mp3";
    static final String downloadMp3Ur50 = "https://audio-files.example/class50.mp3";
    static final String downloadMp3Ur51 = "https://audio-files.example/class51.mp3";
    static final String downloadMp3Ur52 = "https://audio-files.example/class52.mp3";
    static final String downloadMp3Ur53 = "https://audio-files.example/class53.mp3";
    static final String downloadMp3Ur54 = "https://audio-files.example/class54.mp3";
    static final String downloadMp3Ur55 = "https://audio-files.example/class55.mp3";
    static final String downloadMp3Ur56 = "https://audio-files.example/class56.mp3";
    static final String downloadMp3Ur57 = "https://audio-files.example/class57.mp3";
    static final String downloadMp3Ur58 = "https://audio-files.example/class58.mp3";
    static final String downloadMp3Ur59 = "https://audio-files.example/class59.mp3";
    static final String downloadMp3Ur6 = "https://audio-files.example/class6.mp3";
    static final String downloadMp3Ur60 = "https://audio-files.example/class60.mp3";
    static final String downloadMp3Ur61 = "https://audio-files.example/class61.mp3";
    static final String downloadMp3Ur62 = "https://audio-files.example/class62.mp3";
    static final String downloadMp3Ur63 = "https://audio-files.example/class63.mp3";
    static final String downloadMp3Ur64 = "https://audio-files.example/class64.mp3";
    static final String downloadMp3Ur65 = "https://audio-files.example/class65.mp3";
    static final String downloadMp3Ur66 = "https://audio-files.example/class66.mp3";
    static final String downloadMp3Ur67 = "https://audio-files.example/class67.mp3";
    static final String downloadMp3Ur68 = "https://audio-files.example/class68.mp3";
    static final String downloadMp3Ur69 = "https://audio-files.example/class69.mp3";
    /**
     * 7 has a field only in this block. The second block goes from 6_1 straight to 60_1 and never
     * defines downloadMp3Ur7_1. Code that needs both host forms of file 7 has only this one to
     * use.
     */
    static final String downloadMp3Ur7 = "https://audio-files.example/class7.mp3";
    static final String downloadMp3Ur70 = "https://audio-files.example/class70.mp3";
    static final String downloadMp3Ur71 = "https://audio-files.example/class71.mp3";
    static final String downloadMp3Ur72 = "https://audio-files.example/class72.mp3";
    static final String downloadMp3Ur73 = "https://audio-files.example/class73.mp3";
    static final String downloadMp3Ur74 = "https://audio-files.example/class74.mp3";
    static final String downloadMp3Ur75 = "https://audio-files.example/class75.mp3";
    /**
     * 76 closes the first block, and it too has no _1 counterpart, because the second block's
     * middle run ends at 75. The class is package-private, so only code in
     * ir.quareto.engineering.huma can read any of these fields.
     */
    static final String downloadMp3Ur76 = "https://audio-files.example/class76.mp3";

    /**
     * The second block starts here. Each field repeats a number N with the suffix _1 and uses the
     * same classN.mp3 file name as the first block, so downloadMp3Ur115 and downloadMp3Ur115_1
     * name the same file on two hosts. This block covers N from 2 to 6, from 11 to 75 and from 114
     * to 149. It starts at 114, which the first block does not define.
     */
    static final String downloadMp3Ur114_1 = "http://audio-mirror.example/class114.mp3";
    static final String downloadMp3Ur115_1 = "http://audio-mirror.example/class115.mp3";
    static final String downloadMp3Ur116_1 = "http://audio-mirror.example/class116.mp3";
    static final String downloadMp3Ur117_1 = "http://audio-mirror.example/class117.mp3";
    static final String downloadMp3Ur118_1 = "http://audio-mirror.example/class118.mp3";
    static final String downloadMp3Ur119_1 = "http://audio-mirror.example/class119.mp3";
    /**
     * In this block, 11_1 sits after 119_1 and before 12_1. It does not come ahead of 114_1, where
     * text order on N would put it, since 11 is a prefix of 114. Position alone therefore does not
     * show whether a number is present here, so search for the exact field name instead.
     */
    static final String downloadMp3Ur11_1 = "http://audio-mirror.example/class11.mp3";
    /**
     * 11 and 114 exist only in this block. downloadMp3Ur11_1 and downloadMp3Ur114_1 have no field
     * in the first block to pair with. For N from 12 to 75, both forms exist side by side.
     */
    static final String downloadMp3Ur12_1 = "http://audio-mirror.example/class12.mp3";
    static final String downloadMp3Ur120_1 = "http://audio-mirror.example/class120.mp3";
    static final String downloadMp3Ur121_1 = "http://audio-mirror.example/class121.mp3";
    static final String downloadMp3Ur122_1 = "http://audio-mirror.example/class122.mp3";
    static final String downloadMp3Ur123_1 = "http://audio-mirror.example/class123.mp3";
    static final String downloadMp3Ur124_1 = "http://audio-mirror.example/class124.mp3";
    static final String downloadMp3Ur125_1 = "http://audio-mirror.example/class125.mp3";
    static final String downloadMp3Ur126_1 = "http://audio-mirror.example/class126.mp3";
    static final String downloadMp3Ur127_1 = "http://audio-mirror.example/class127.mp3";
    static final String downloadMp3Ur128_1 = "http://audio-mirror.example/class128.mp3";
    static final String downloadMp3Ur129_1 = "http://audio-mirror.example/class129.mp3";
    static final String downloadMp3Ur13_1 = "http://audio-mirror.example/class13.mp3";
    static final String downloadMp3Ur130_1 = "http://audio-mirror.example/class130.mp3";
    static final String downloadMp3Ur131_1 = "http://audio-mirror.example/class131.mp3";
    static final String downloadMp3Ur132_1 = "http://audio-mirror.example/class132.mp3";
    static final String downloadMp3Ur133_1 = "http://audio-mirror.example/class133.mp3";
    static final String downloadMp3Ur134_1 = "http://audio-mirror.example/class134.mp3";
    static final String downloadMp3Ur135_1 = "http://audio-mirror.example/class135.mp3";
    static final String downloadMp3Ur136_1 = "http://audio-mirror.example/class136.mp3";
    static final String downloadMp3Ur137_1 = "http://audio-mirror.example/class137.mp3";
    static final String downloadMp3Ur138_1 = "http://audio-mirror.example/class138.mp3";
    static final String downloadMp3Ur139_1 = "http://audio-mirror.example/class139.mp3";
    /**
     * From 14_1 onward, the order matches the first block again: three-digit numbers follow their
     * two-digit prefix, so 140_1 through 149_1 come after 14_1. After 149_1, the two-digit run
     * resumes at 15_1.
     */
    static final String downloadMp3Ur14_1 = "http://audio-mirror.example/class14.mp3";
    static final String downloadMp3Ur140_1 = "http://audio-mirror.example/class140.mp3";
    static final String downloadMp3Ur141_1 = "http://audio-mirror.example/class141.mp3";
    static final String downloadMp3Ur142_1 = "http://audio-mirror.example/class142.mp3";
    static final String downloadMp3Ur143_1 = "http://audio-mirror.example/class143.mp3";
    static final String downloadMp3Ur144_1 = "http://audio-mirror.example/class144.mp3";
    static final String downloadMp3Ur145_1 = "http://audio-mirror.example/class145.mp3";
    static final String downloadMp3Ur146_1 = "http://audio-mirror.example/class146.mp3";
    static final String downloadMp3Ur147_1 = "http://audio-mirror.example/class147.mp3";
    static final String downloadMp3Ur148_1 = "http://audio-mirror.example/class148.mp3";
    static final String downloadMp3Ur149_1 = "http://audio-mirror.example/class149.mp3";
    static final String downloadMp3Ur15_1 = "http://audio-mirror.example/class15.mp3";
    static final String downloadMp3Ur16_1 = "http://audio-mirror.example/class16.mp3";
    static final String downloadMp3Ur17_1 = "http://audio-mirror.example/class17.mp3";
    static final String downloadMp3Ur18_1 = "http://audio-mirror.example/class18.mp3";
    static final String downloadMp3Ur19_1 = "http://audio-mirror.example/class19.mp3";
    /**
     * As in the first block, the single-digit entries 2_1 through 6_1 sit among the two-digit
     * ones. For example, 2_1 comes between 19_1 and 20_1, and 3_1 comes between 29_1 and 30_1.
     */
    static final String downloadMp3Ur2_1 = "http://audio-mirror.example/class2.mp3";
    static final String downloadMp3Ur20_1 = "http://audio-mirror.example/class20.mp3";
    static final String downloadMp3Ur21_1 = "http://audio-mirror.example/class21.mp3";
    static final String downloadMp3Ur22_1 = "http://audio-mirror.example/class22.mp3";
    static final String downloadMp3Ur23_1 = "http://audio-mirror.example/class23.mp3";
    static final String downloadMp3Ur24_1 = "http://audio-mirror.example/class24.mp3";
    static final String downloadMp3Ur25_1 = "http://audio-mirror.example/class25.mp3";
    static final String downloadMp3Ur26_1 = "http://audio-mirror.example/class26.mp3";
    static final String downloadMp3Ur27_1 = "http://audio-mirror.example/class27.mp3";
    static final String downloadMp3Ur28_1 = "http://audio-mirror.example/class28.mp3";
    static final String downloadMp3Ur29_1 = "http://audio-mirror.example/class29.mp3";
    static final String downloadMp3Ur3_1 = "http://audio-mirror.example/class3.mp3";
    static final String downloadMp3Ur30_1 = "http://audio-mirror.example/class30.mp3";
    static final String downloadMp3Ur31_1 = "http://audio-mirror.example/class31.mp3";
    static final String downloadMp3Ur32_1 = "http://audio-mirror.example/class32.mp3";
    static final String downloadMp3Ur33_1 = "http://audio-mirror.example/class33.mp3";
    static final String downloadMp3Ur34_1 = "http://audio-mirror.example/class34.mp3";
    static final String downloadMp3Ur35_1 = "http://audio-mirror.example/class35.mp3";
    static final String downloadMp3Ur36_1 = "http://audio-mirror.example/class36.mp3";
    static final String downloadMp3Ur37_1 = "http://audio-mirror.example/class37.mp3";
    static final String downloadMp3Ur38_1 = "http://audio-mirror.example/class38.mp3";
    static final String downloadMp3Ur39_1 = "http://audio-mirror.example/class39.mp3";
    static final String downloadMp3Ur4_1 = "http://audio-mirror.example/class4.mp3";
    static final String downloadMp3Ur40_1 = "http://audio-mirror.example/class40.mp3";
    static final String downloadMp3Ur41_1 = "http://audio-mirror.example/class41.mp3";
    static final String downloadMp3Ur42_1 = "http://audio-mirror.example/class42.mp3";
    static final String downloadMp3Ur43_1 = "http://audio-mirror.example/class43.mp3";
    static final String downloadMp3Ur44_1 = "http://audio-mirror.example/class44.mp3";
    static final String downloadMp3Ur45_1 = "http://audio-mirror.example/class45.mp3";
    static final String downloadMp3Ur46_1 = "http://audio-mirror.example/class46.mp3";
    static final String downloadMp3Ur47_1 = "http://audio-mirror.example/class47.mp3";
    static final String downloadMp3Ur48_1 = "http://audio-mirror.example/class48.mp3";
    static final String downloadMp3Ur49_1 = "http://audio-mirror.example/class49.mp3";
    static final String downloadMp3Ur5_1 = "http://audio-mirror.example/class5.mp3";
    static final String downloadMp3Ur50_1 = "http://audio-mirror.example/class50.mp3";
    static final String downloadMp3Ur51_1 = "http://audio-mirror.example/class51.mp3";
    static final String downloadMp3Ur52_1 = "http://audio-mirror.example/class52.mp3";
    static final String downloadMp3Ur53_1 = "http://audio-mirror.example/class53.mp3";
    static final String downloadMp3Ur54_1 = "http://audio-mirror.example/class54.mp3";
    static final String downloadMp3Ur55_1 = "http://audio-mirror.example/class55.mp3";
    static final String downloadMp3Ur56_1 = "http://audio-mirror.example/class56.mp3";
    static final String downloadMp3Ur57_1 = "http://audio-mirror.example/class57.mp3";
    static final String downloadMp3Ur58_1 = "http://audio-mirror.example/class58.mp3";
    static final String downloadMp3Ur59_1 = "http://audio-mirror.example/class59.mp3";
    /**
     * 6_1 is the last single-digit entry in this block. After 69_1, the list goes straight to
     * 70_1, with no entry for 7 between them.
     */
    static final String downloadMp3Ur6_1 = "http://audio-mirror.example/class6.mp3";
    static final String downloadMp3Ur60_1 = "http://audio-mirror.example/class60.mp3";
    static final String downloadMp3Ur61_1 = "http://audio-mirror.example/class61.mp3";
    static final String downloadMp3Ur62_1 = "http://audio-mirror.example/class62.mp3";
    static final String downloadMp3Ur63_1 = "http://audio-mirror.example/class63.mp3";
    static final String downloadMp3Ur64_1 = "http://audio-mirror.example/class64.mp3";
    static final String downloadMp3Ur65_1 = "http://audio-mirror.example/class65.mp3";
    static final String downloadMp3Ur66_1 = "http://audio-mirror.example/class66.mp3";
    static final String downloadMp3Ur67_1 = "http://audio-mirror.example/class67.mp3";
    static final String downloadMp3Ur68_1 = "http://audio-mirror.example/class68.mp3";
    /**
     * Each string, like every literal in Java, is interned. Two fields with identical text would
     * share one String instance. No two fields here hold equal text, though, because each pairs a
     * distinct host and file name.
     */
    static final String downloadMp3Ur69_1 = "http://audio-mirror.example/class69.mp3";
    static final String downloadMp3Ur70_1 = "http://audio-mirror.example/class70.mp3";
    static final String downloadMp3Ur71_1 = "http://audio-mirror.example/class71.mp3";
    static final String downloadMp3Ur72_1 = "http://audio-mirror.example/class72.mp3";
    static final String downloadMp3Ur73_1 = "http://audio-mirror.example/class73.mp3";
    static final String downloadMp3Ur74_1 = "http://audio-mirror.example/class74.mp3";
    /**
     * 75_1 is the last field. To add a number, write a new static final line in the block for each
     * host it should have, keeping the name and the file name in step, because nothing derives one
     * from the other. A reader that picks a field by number must already know which blocks define
     * that number, since the two blocks cover different sets.
     */
    static final String downloadMp3Ur75_1 = "http://audio-mirror.example/class75.mp3";
}
