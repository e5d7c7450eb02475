/*
 * Holds a fixed table of remote JPEG image addresses as string constants, one per slide image,
 * named in the form slide_<group>_<index>. There are no methods and no mutable state; other
 * classes in the same package read the constants directly. Groups 6 to 9 and 69 to 99 are present.
 * In each group the indexes count up from 1 without gaps, and a group has between three and seven
 * entries.
 */
package ir.quareto.engineering.huma;

/**
 * Neither the class nor its fields carry an access modifier, so only code in this package can use
 * them. Each field is a static final String set from a literal, which makes it a compile-time
 * constant that javac copies into every class that uses it. After editing an address here,
 * recompile those classes too, or they keep the old text.
 */
class Utils {
    /**
     * Group 8 has six entries, _1 to _6. Groups 8 and 9 are declared before groups 6 and 7. Each
     * value comes from its own literal, so the order of declarations has no effect on any value.
     */
    static final String slide_8_1 = "http://s9.picofile.com/file/8342668642/w37.jpg";
    static final String slide_8_2 = "http://s8.picofile.com/file/8342669168/w38.jpg";
    static final String slide_8_3 = "http://s8.picofile.com/file/8342703626/w39.jpg";
    static final String slide_8_4 = "http://s8.picofile.com/file/8349574926/w40.jpg";
    static final String slide_8_5 = "http://s9.picofile.com/file/8342728868/w41.jpg";
    /**
     * The address of slide_8_6 is the same as slide_9_5, so both names lead to one image. They are
     * still separate literals, so changing one leaves the other as it is.
     */
    static final String slide_8_6 = "http://s8.picofile.com/file/8342734818/w41_1.jpg";
    /**
     * Group 9 has six entries, _1 to _6.
     */
    static final String slide_9_1 = "http://s8.picofile.com/file/8342730526/w42.jpg";
    static final String slide_9_2 = "http://s8.picofile.com/file/8342733826/w43.jpg";
    static final String slide_9_3 = "http://s9.picofile.com/file/8342736934/w44.jpg";
    static final String slide_9_4 = "http://s8.picofile.com/file/8342739292/w45.jpg";
    /**
     * Shares its address with slide_8_6, as noted there.
     */
    static final String slide_9_5 = "http://s8.picofile.com/file/8342734818/w41_1.jpg";
    static final String slide_9_6 = "http://s8.picofile.com/file/8349575500/w46.jpg";
    /**
     * Group 6 has six entries, _1 to _6.
     */
    static final String slide_6_1 = "http://s8.picofile.com/file/8342628826/w29.jpg";
    static final String slide_6_2 = "http://s8.picofile.com/file/8342628834/w30.jpg";
    static final String slide_6_3 = "http://s9.picofile.com/file/8342630476/w31.jpg";
    static final String slide_6_4 = "http://s8.picofile.com/file/8342630550/w32.jpg";
    static final String slide_6_5 = "http://s8.picofile.com/file/8342633684/w33.jpg";
    static final String slide_6_6 = "http://s8.picofile.com/file/8342634576/w28.jpg";
    /**
     * Group 7 has only three entries, the fewest of any group. Code that refers to slide_7_4 or
     * higher will not compile.
     */
    static final String slide_7_1 = "http://s8.picofile.com/file/8342639468/w34.jpg";
    static final String slide_7_2 = "http://s8.picofile.com/file/8342643134/w35.jpg";
    static final String slide_7_3 = "http://s9.picofile.com/file/8349573926/w36.jpg";
    /**
     * From here the groups run in ascending order from 69 to 99 with no gaps. Group 69 has six
     * entries.
     */
    static final String slide_69_1 = "http://s8.picofile.com/file/8343600300/w401.jpg";
    static final String slide_69_2 = "http://s8.picofile.com/file/8343600326/w402.jpg";
    static final String slide_69_3 = "http://s9.picofile.com/file/8343600334/w403.jpg";
    static final String slide_69_4 = "http://s8.picofile.com/file/8343600342/w404.jpg";
    static final String slide_69_5 = "http://s8.picofile.com/file/8343600376/w405.jpg";
    static final String slide_69_6 = "http://s9.picofile.com/file/8343599400/w399.jpg";
    static final String slide_70_1 = "http://s8.picofile.com/file/8343601892/w406.jpg";
    static final String slide_70_2 = "http://s9.picofile.com/file/8343601918/w407.jpg";
    static final String slide_70_3 = "http://s8.picofile.com/file/8343601934/w408.jpg";
    static final String slide_70_4 = "http://s9.picofile.com/file/8343601942/w409.jpg";
    static final String slide_70_5 = "http://s8.picofile.com/file/8343601950/w410.jpg";
    static final String slide_70_6 = "http://s9.picofile.com/file/8343601968/w411.jpg";
    /**
     * Group 71 has five entries, so slide_71_6 does not exist.
     */
    static final String slide_71_1 = "http://s8.picofile.com/file/8343602634/w412.jpg";
    static final String slide_71_2 = "http://s9.picofile.com/file/8343602642/w413.jpg";
    static final String slide_71_3 = "http://s9.picofile.com/file/8343602676/w414.jpg";
    static final String slide_71_4 = "http://s8.picofile.com/file/8343602684/w415.jpg";
    static final String slide_71_5 = "http://s8.picofile.com/file/8343602726/w416.jpg";
    static final String slide_72_1 = "http://s8.picofile.com/file/8343605668/w417.jpg";
    static final String slide_72_2 = "http://s8.picofile.com/file/8343605726/w418.jpg";
    static final String slide_72_3 = "http://s9.picofile.com/file/8343605742/w419.jpg";
    static final String slide_72_4 = "http://s9.picofile.com/file/8343605768/w420.jpg";
    static final String slide_72_5 = "http://s8.picofile.com/file/8343605784/w421.jpg";
    static final String slide_72_6 = "http://s8.picofile.com/file/8343605818/w422.jpg";
    static final String slide_73_1 = "http://s9.picofile.com/file/8343608026/w423.jpg";
    static final String slide_73_2 = "http://s9.picofile.com/file/8343608042/w424.jpg";
    static final String slide_73_3 = "http://s9.picofile.com/file/8343608068/w425.jpg";
    static final String slide_73_4 = "http://s9.picofile.com/file/8343608076/w426.jpg";
    static final String slide_73_5 = "http://s8.picofile.com/file/8343608084/w427.jpg";
    static final String slide_73_6 = "http://s9.picofile.com/file/8343608092/w428.jpg";
    static final String slide_74_1 = "http://s9.picofile.com/file/8343609926/w429.jpg";
    static final String slide_74_2 = "http://s8.picofile.com/file/8343609942/w430.jpg";
    static final String slide_74_3 = "http://s9.picofile.com/file/8343609968/w431.jpg";
    static final String slide_74_4 = "http://s8.picofile.com/file/8343609976/w432.jpg";
    static final String slide_74_5 = "http://s9.picofile.com/file/8343610068/w433.jpg";
    static final String slide_74_6 = "http://s8.picofile.com/file/8343610084/w434.jpg";
    static final String slide_75_1 = "http://s8.picofile.com/file/8343613276/w435.jpg";
    static final String slide_75_2 = "http://s8.picofile.com/file/8343613284/w436.jpg";
    static final String slide_75_3 = "http://s9.picofile.com/file/8343613292/w437.jpg";
    static final String slide_75_4 = "http://s8.picofile.com/file/8343613300/w438.jpg";
    static final String slide_75_5 = "http://s9.picofile.com/file/8343613326/w439.jpg";
    static final String slide_75_6 = "http://s9.picofile.com/file/8343613334/w440.jpg";
    static final String slide_76_1 = "http://s9.picofile.com/file/8343748050/w441.jpg";
    static final String slide_76_2 = "http://s8.picofile.com/file/8343748068/w442.jpg";
    static final String slide_76_3 = "http://s9.picofile.com/file/8343748084/w443.jpg";
    static final String slide_76_4 = "http://s9.picofile.com/file/8343748092/w444.jpg";
    static final String slide_76_5 = "http://s9.picofile.com/file/8343748118/w445.jpg";
    static final String slide_76_6 = "http://s9.picofile.com/file/8343748134/w446.jpg";
    /**
     * Groups 77 and 78 each have four entries, _1 to _4.
     */
    static final String slide_77_1 = "http://s9.picofile.com/file/8343757084/w447.jpg";
    static final String slide_77_2 = "http://s9.picofile.com/file/8343757092/w448.jpg";
    static final String slide_77_3 = "http://s8.picofile.com/file/8343757118/w449.jpg";
    static final String slide_77_4 = "http://s8.picofile.com/file/8343757126/w450.jpg";
    static final String slide_78_1 = "http://s8.picofile.com/file/8343766742/w451.jpg";
    static final String slide_78_2 = "http://s9.picofile.com/file/8343766750/w452.jpg";
    static final String slide_78_3 = "http://s9.picofile.com/file/8343766784/w453.jpg";
    static final String slide_78_4 = "http://s8.picofile.com/file/8343766800/w454.jpg";
    /**
     * Group 79 has seven entries. Only it and group 95 reach index 7.
     */
    static final String slide_79_1 = "http://s8.picofile.com/file/8349623150/w455.jpg";
    static final String slide_79_2 = "http://s8.picofile.com/file/8349623800/w456.jpg";
    static final String slide_79_3 = "http://s8.picofile.com/file/8349624092/w457.jpg";
    static final String slide_79_4 = "http://s8.picofile.com/file/8343770326/w458.jpg";
    static final String slide_79_5 = "http://s8.picofile.com/file/8343770350/w459.jpg";
    static final String slide_79_6 = "http://s8.picofile.com/file/8343770392/w460.jpg";
    static final String slide_79_7 = "http://s8.picofile.com/file/8343770418/w461.jpg";
    static final String slide_80_1 = "http://s9.picofile.com/file/8349624618/w462.jpg";
    static final String slide_80_2 = "http://s9.picofile.com/file/8349624850/w463.jpg";
    static final String slide_80_3 = "http://s8.picofile.com/file/8349625200/w464.jpg";
    static final String slide_80_4 = "http://s8.picofile.com/file/8349625650/w467.jpg";
    static final String slide_80_5 = "http://s9.picofile.com/file/8349625768/w468.jpg";
    static final String slide_80_6 = "http://s8.picofile.com/file/8349625926/w469.jpg";
    static final String slide_81_1 = "http://s8.picofile.com/file/8343810442/w470.jpg";
    static final String slide_81_2 = "http://s9.picofile.com/file/8343810450/w471.jpg";
    static final String slide_81_3 = "http://s8.picofile.com/file/8343810484/w472.jpg";
    static final String slide_81_4 = "http://s8.picofile.com/file/8343810500/w473.jpg";
    static final String slide_81_5 = "http://s9.picofile.com/file/8343810526/w474.jpg";
    static final String slide_81_6 = "http://s9.picofile.com/file/8343810534/w475.jpg";
    /**
     * Group 82 has four entries.
     */
    static final String slide_82_1 = "http://s8.picofile.com/file/8343813192/w476.jpg";
    static final String slide_82_2 = "http://s8.picofile.com/file/8343813226/w477.jpg";
    static final String slide_82_3 = "http://s9.picofile.com/file/8343813250/w478.jpg";
    static final String slide_82_4 = "http://s8.picofile.com/file/8343813268/w479.jpg";
    static final String slide_83_1 = "http://s9.picofile.com/file/8343815118/w480.jpg";
    static final String slide_83_2 = "http://s8.picofile.com/file/8343815142/w481.jpg";
    static final String slide_83_3 = "http://s9.picofile.com/file/8343815168/w482.jpg";
    static final String slide_83_4 = "http://s8.picofile.com/file/8343815184/w483.jpg";
    static final String slide_83_5 = "http://s9.picofile.com/file/8343815200/w484.jpg";
    static final String slide_83_6 = "http://s8.picofile.com/file/8343815226/w485.jpg";
    /**
     * Groups 84 through 87 each have five entries, _1 to _5.
     */
    static final String slide_84_1 = "http://s8.picofile.com/file/8343817400/w486.jpg";
    static final String slide_84_2 = "http://s8.picofile.com/file/8343817442/w487.jpg";
    static final String slide_84_3 = "http://s9.picofile.com/file/8343817468/w488.jpg";
    static final String slide_84_4 = "http://s8.picofile.com/file/8343817476/w489.jpg";
    static final String slide_84_5 = "http://s9.picofile.com/file/8343817484/w490.jpg";
    static final String slide_85_1 = "http://s8.picofile.com/file/8343820176/w491.jpg";
    static final String slide_85_2 = "http://s9.picofile.com/file/8343820200/w492.jpg";
    static final String slide_85_3 = "http://s9.picofile.com/file/8343820226/w493.jpg";
    static final String slide_85_4 = "http://s8.picofile.com/file/8343820242/w494.jpg";
    static final String slide_85_5 = "http://s9.picofile.com/file/8343820276/w495.jpg";
    static final String slide_86_1 = "http://s8.picofile.com/file/8343822426/w496.jpg";
    static final String slide_86_2 = "http://s8.picofile.com/file/8343822442/w497.jpg";
    static final String slide_86_3 = "http://s8.picofile.com/file/8349628184/w498.jpg";
    static final String slide_86_4 = "http://s8.picofile.com/file/8343822492/w499.jpg";
    static final String slide_86_5 = "http://s9.picofile.com/file/8343822500/w500.jpg";
    static final String slide_87_1 = "http://s9.picofile.com/file/8343824618/w501.jpg";
    static final String slide_87_2 = "http://s8.picofile.com/file/8343824642/w502.jpg";
    static final String slide_87_3 = "http://s9.picofile.com/file/8343824668/w503.jpg";
    static final String slide_87_4 = "http://s9.picofile.com/file/8343824700/w504.jpg";
    static final String slide_87_5 = "http://s9.picofile.com/file/8343824718/w505.jpg";
    static final String slide_88_1 = "http://s9.picofile.com/file/8343826342/w506.jpg";
    static final String slide_88_2 = "http://s9.picofile.com/file/8343826350/w507.jpg";
    static final String slide_88_3 = "http://s9.picofile.com/file/8343826368/w508.jpg";
    static final String slide_88_4 = "http://s8.picofile.com/file/8343826376/w509.jpg";
    static final String slide_88_5 = "http://s8.picofile.com/file/8343826392/w510.jpg";
    static final String slide_88_6 = "http://s9.picofile.com/file/8343826400/w511.jpg";
    static final String slide_89_1 = "http://s8.picofile.com/file/8343828368/w512.jpg";
    static final String slide_89_2 = "http://s9.picofile.com/file/8343828376/w513.jpg";
    static final String slide_89_3 = "http://s9.picofile.com/file/8343828400/w514.jpg";
    static final String slide_89_4 = "http://s8.picofile.com/file/8343828434/w515.jpg";
    static final String slide_89_5 = "http://s8.picofile.com/file/8343828450/w516.jpg";
    static final String slide_89_6 = "http://s8.picofile.com/file/8343828476/w517.jpg";
    static final String slide_90_1 = "http://s9.picofile.com/file/8343831250/w518.jpg";
    static final String slide_90_2 = "http://s8.picofile.com/file/8343831276/w519.jpg";
    static final String slide_90_3 = "http://s9.picofile.com/file/8343831318/w520.jpg";
    static final String slide_90_4 = "http://s9.picofile.com/file/8343831376/w521.jpg";
    static final String slide_90_5 = "http://s8.picofile.com/file/8343831392/w522.jpg";
    /**
     * Group 91 has four entries, _1 to _4.
     */
    static final String slide_91_1 = "http://s8.picofile.com/file/8343894692/w523.jpg";
    static final String slide_91_2 = "http://s8.picofile.com/file/8343894750/w525.jpg";
    static final String slide_91_3 = "http://s8.picofile.com/file/8343894784/w526.jpg";
    static final String slide_91_4 = "http://s8.picofile.com/file/8343894818/w527.jpg";
    static final String slide_92_1 = "http://s9.picofile.com/file/8343897418/w528.jpg";
    static final String slide_92_2 = "http://s9.picofile.com/file/8343897434/w529.jpg";
    static final String slide_92_3 = "http://s9.picofile.com/file/8343897450/w530.jpg";
    static final String slide_92_4 = "http://s9.picofile.com/file/8343897476/w531.jpg";
    static final String slide_92_5 = "http://s9.picofile.com/file/8343897500/w532.jpg";
    static final String slide_92_6 = "http://s9.picofile.com/file/8343897534/w533.jpg";
    static final String slide_93_1 = "http://s8.picofile.com/file/8343903318/w534.jpg";
    static final String slide_93_2 = "http://s8.picofile.com/file/8343903326/w535.jpg";
    static final String slide_93_3 = "http://s9.picofile.com/file/8343903350/w536.jpg";
    static final String slide_93_4 = "http://s9.picofile.com/file/8343903376/w537.jpg";
    static final String slide_93_5 = "http://s8.picofile.com/file/8343903392/w538.jpg";
    static final String slide_94_1 = "http://s9.picofile.com/file/8343922792/w539.jpg";
    static final String slide_94_2 = "http://s8.picofile.com/file/8343922818/w540.jpg";
    static final String slide_94_3 = "http://s9.picofile.com/file/8343922834/w541.jpg";
    static final String slide_94_4 = "http://s8.picofile.com/file/8343922850/w542.jpg";
    static final String slide_94_5 = "http://s9.picofile.com/file/8343922868/w543.jpg";
    /**
     * Group 95 is the other seven-entry group, _1 to _7.
     */
    static final String slide_95_1 = "http://s9.picofile.com/file/8343927542/w544.jpg";
    static final String slide_95_2 = "http://s9.picofile.com/file/8343927550/w545.jpg";
    static final String slide_95_3 = "http://s8.picofile.com/file/8343927592/w546.jpg";
    static final String slide_95_4 = "http://s9.picofile.com/file/8343927618/w547.jpg";
    static final String slide_95_5 = "http://s9.picofile.com/file/8343927634/w548.jpg";
    static final String slide_95_6 = "http://s9.picofile.com/file/8343927668/w549.jpg";
    static final String slide_95_7 = "http://s9.picofile.com/file/8343927676/w550.jpg";
    static final String slide_96_1 = "http://s8.picofile.com/file/8343935018/w551.jpg";
    static final String slide_96_2 = "http://s9.picofile.com/file/8343935034/w552.jpg";
    static final String slide_96_3 = "http://s9.picofile.com/file/8343935050/w553.jpg";
    static final String slide_96_4 = "http://s8.picofile.com/file/8343935068/w554.jpg";
    static final String slide_96_5 = "http://s8.picofile.com/file/8343935084/w555.jpg";
    static final String slide_97_1 = "http://s9.picofile.com/file/8343944550/w556.jpg";
    static final String slide_97_2 = "http://s9.picofile.com/file/8343944592/w557.jpg";
    static final String slide_97_3 = "http://s8.picofile.com/file/8343944618/w558.jpg";
    static final String slide_97_4 = "http://s8.picofile.com/file/8343944642/w559.jpg";
    static final String slide_97_5 = "http://s8.picofile.com/file/8343944668/w560.jpg";
    static final String slide_97_6 = "http://s8.picofile.com/file/8343944692/w561.jpg";
    static final String slide_98_1 = "http://s9.picofile.com/file/8343952634/w562.jpg";
    static final String slide_98_2 = "http://s8.picofile.com/file/8343952642/w563.jpg";
    static final String slide_98_3 = "http://s8.picofile.com/file/8343952668/w564.jpg";
    static final String slide_98_4 = "http://s9.picofile.com/file/8343952684/w565.jpg";
    static final String slide_98_5 = "http://s9.picofile.com/file/8343952692/w566.jpg";
    static final String slide_98_6 = "http://s9.picofile.com/file/8343952718/w567.jpg";
    /**
     * Group 99 is the last one and ends at _6. Any new group must keep the same
     * slide_<group>_<index> pattern, with indexes starting at 1, to match the others.
     */
    static final String slide_99_1 = "http://s8.picofile.com/file/8343966434/w568.jpg";
    static final String slide_99_2 = "http://s9.picofile.com/file/8343966442/w569.jpg";
    static final String slide_99_3 = "http://s9.picofile.com/file/8343966476/w570.jpg";
    static final String slide_99_4 = "http://s9.picofile.com/file/8349632018/w571.jpg";
    static final String slide_99_5 = "http://s9.picofile.com/file/8343966542/w572.jpg";
    static final String slide_99_6 = "http://s8.picofile.com/file/8343966550/w573.jpg";
}
