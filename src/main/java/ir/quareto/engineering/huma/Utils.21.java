/*
 * Holds fixed SMS message bodies, one per numbered session, for other code in this package to send
 * or show. Each body joins four Persian text segments into one string: a first line with the app
 * name and the session number in parentheses, then a line for that session's audio file link, then
 * the shared app link, then the shared website. Only the session number and its audio link change
 * from one constant to the next. The class keeps no state and has no methods, so callers read
 * these values directly by field name.
 */
package ir.quareto.engineering.huma;

/**
 * Static SMS texts, one per session, each with the session's audio file link,
 * the app link and the website.
 */
class Utils {
       /**
        * All constants share this one declaration, and only sessions 11 to 14 and 109 to 147 have
        * a field, so a caller must name the exact field for a session. No array or map lets a
        * caller look one up by number, and adding a session means adding a field here and a
        * reference to it in the caller. Every value is built only from string literals, so Java
        * treats it as a compile-time constant and copies it into any class that reads it. After
        * editing a text here, recompile those classes as well, or they keep sending the old text.
        * Inside each value, the first three segments end with a newline and the last does not, so
        * every SMS body has exactly four lines and no trailing line break. The second and third
        * lines end with the Persian word for "and" before the newline.
        */
       final static String
            SMSUr11="نرم افزار Huma (جلسه11) \n"+
            " فایل صوتی https://b2n.ir/audio11 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr12="نرم افزار Huma (جلسه12) \n"+
            " فایل صوتی https://b2n.ir/audio12 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr13="نرم افزار Huma (جلسه13) \n"+
            " فایل صوتی https://b2n.ir/audio13 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr14="نرم افزار Huma (جلسه14) \n"+
            " فایل صوتی https://b2n.ir/audio14 و \n"+
            " لینک اپ https://b2n.ir/huma و \n"+
            " وب سایت https://www.site.example/",

            SMSUr109 = "نرم افزار Huma (جلسه109) \n" +
            " فایل صوتی https://b2n.ir/audio109 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr110 = "نرم افزار Huma (جلسه110) \n" +
            " فایل صوتی https://b2n.ir/audio110 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr111 = "نرم افزار Huma (جلسه111) \n" +
            " فایل صوتی https://b2n.ir/audio111 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr112 = "نرم افزار Huma (جلسه112) \n" +
            " فایل صوتی https://b2n.ir/audio112 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr113 = "نرم افزار Huma (جلسه113) \n" +
            " فایل صوتی https://b2n.ir/audio113 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr114 = "نرم افزار Huma (جلسه114) \n" +
            " فایل صوتی https://b2n.ir/audio114 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr115 = "نرم افزار Huma (جلسه115) \n" +
            " فایل صوتی https://b2n.ir/audio115 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr116 = "نرم افزار Huma (جلسه116) \n" +
            " فایل صوتی https://b2n.ir/audio116 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr117 = "نرم افزار Huma (جلسه117) \n" +
            " فایل صوتی https://b2n.ir/audio117 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr118 = "نرم افزار Huma (جلسه118) \n" +
            " فایل صوتی https://b2n.ir/audio118 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr119 = "نرم افزار Huma (جلسه119) \n" +
            " فایل صوتی https://b2n.ir/audio119 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr120 = "نرم افزار Huma (جلسه120) \n" +
                    " فایل صوتی https://b2n.ir/audio120 و \n" +
                    " لینک اپ https://b2n.ir/huma و \n" +
                    " وب سایت https://www.site.example/",

            SMSUr121 = "نرم افزار Huma (جلسه121) \n" +
            " فایل صوتی https://b2n.ir/audio121 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr122 = "نرم افزار Huma (جلسه122) \n" +
            " فایل صوتی https://b2n.ir/audio122 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr123 = "نرم افزار Huma (جلسه123) \n" +
            " فایل صوتی https://b2n.ir/audio123 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr124 = "نرم افزار Huma (جلسه124) \n" +
            " فایل صوتی https://b2n.ir/audio124 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr125 = "نرم افزار Huma (جلسه125) \n" +
            " فایل صوتی https://b2n.ir/audio125 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr126 = "نرم افزار Huma (جلسه126) \n" +
            " فایل صوتی https://b2n.ir/audio126 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr127 = "نرم افزار Huma (جلسه127) \n" +
            " فایل صوتی https://b2n.ir/audio127 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr128 = "نرم افزار Huma (جلسه128) \n" +
            " فایل صوتی https://b2n.ir/audio128 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr129 = "نرم افزار Huma (جلسه129) \n" +
            " فایل صوتی https://b2n.ir/audio129 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr130 = "نرم افزار Huma (جلسه130 )\n" +
            " فایل صوتی https://b2n.ir/audio130 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr131 = "نرم افزار Huma (جلسه131) \n" +
            " فایل صوتی https://b2n.ir/audio131 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr132 = "نرم افزار Huma (جلسه132) \n" +
            " فایل صوتی https://b2n.ir/audio132 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr133 = "نرم افزار Huma (جلسه133) \n" +
            " فایل صوتی https://b2n.ir/audio133 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr134 = "نرم افزار Huma (جلسه134) \n" +
            " فایل صوتی https://b2n.ir/audio134 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr135 = "نرم افزار Huma (جلسه135) \n" +
            " فایل صوتی https://b2n.ir/audio135 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr136 = "نرم افزار Huma (جلسه136) \n" +
            " فایل صوتی https://b2n.ir/audio136 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr137 = "نرم افزار Huma (جلسه137) \n" +
            " فایل صوتی https://b2n.ir/audio137 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr138 = "نرم افزار Huma (جلسه138) \n" +
            " فایل صوتی https://b2n.ir/audio138 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr139 = "نرم افزار Huma (جلسه139) \n" +
            " فایل صوتی https://b2n.ir/audio139 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr140 = "نرم افزار Huma (جلسه140) \n" +
            " فایل صوتی https://b2n.ir/audio140 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr141 = "نرم افزار Huma (جلسه141) \n" +
            " فایل صوتی https://b2n.ir/audio141 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr142 = "نرم افزار Huma (جلسه142) \n" +
            " فایل صوتی https://b2n.ir/audio142 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr143 = "نرم افزار Huma (جلسه143) \n" +
            " فایل صوتی https://b2n.ir/audio143 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr144 = "نرم افزار Huma (جلسه144) \n" +
            " فایل صوتی https://b2n.ir/audio144 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr145 = "نرم افزار Huma (جلسه145) \n" +
            " فایل صوتی https://b2n.ir/audio145 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr146 = "نرم افزار Huma (جلسه146) \n" +
            " فایل صوتی https://b2n.ir/audio146 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/",

            SMSUr147 = "نرم افزار Huma (جلسه147) \n" +
            " فایل صوتی https://b2n.ir/audio147 و \n" +
            " لینک اپ https://b2n.ir/huma و \n" +
            " وب سایت https://www.site.example/";

}
