/*
 * Gathers the app's fixed values into one Kotlin object: string keys and action names, integer
 * request codes, file names and an asset prefix, and prebuilt in-memory content. That content
 * covers the language picker entries, a seventeen-step Umrah guide, five compass styles and one
 * Dua item. The compiler copies each const val into the code that reads it. The lists and the Dua
 * item are built once, the first time any of them is touched, and every caller then shares them.
 * Callers are expected only to read these values, but LANGUAGE_LIST is a mutable ArrayList that
 * any caller could change for all the others.
 */
package com.obvorix.utils

import com.obvorix.R
import com.obvorix.models.CompassModel
import com.obvorix.models.LanguageModel
import com.obvorix.models.dua.Dua
import com.obvorix.models.dua.DuaItem
import com.obvorix.models.umrah.UmrahDetailsModel

/**
 * Because this is a Kotlin object there is a single instance. The JVM runs its initializer once,
 * on the first access to a non-const property such as LANGUAGE_LIST, umrahGuidList, compassList or
 * ayatUlKusi, and that builds every list and model in the body. Reading a const val does not
 * trigger this, because its value is copied into the reading code at compile time. A caller
 * compiled separately therefore keeps an old value until it is rebuilt.
 */
object Constant {

    /**
     * Feedback recipient string, held as a compile-time constant so it can also be used where
     * Kotlin requires constants, such as annotation arguments.
     */
    const val FEED_BACK = "feedback@mail.example"
    /**
     * From here to LANGUAGE_CODE each value is a key matched by its exact text, so the string
     * matters and the Kotlin name does not. Renaming a constant is harmless. Changing its value
     * detaches anything already saved or passed under the old text, because a lookup with the new
     * text finds nothing.
     */
    const val IS_SPLASH = "isSplash"
    /**
     * Key text kept in camel case like IS_SPLASH. The neighbouring keys mix camel case and snake
     * case, so each value must be copied exactly as written rather than reconstructed from a
     * naming pattern.
     */
    const val COMPASS_ID = "compassId"
    /**
     * APP_PURCHASES and SHOW_APP_PURCHASES are separate keys with different text ("appPurchases"
     * and "showAppPurchases"), so values stored under one are never read through the other.
     */
    const val APP_PURCHASES = "appPurchases"
    const val SHOW_APP_PURCHASES = "showAppPurchases"
    /**
     * The stored key is "isFirst", which is shorter than the constant's name, so searching for the
     * name's wording will not turn up data saved under this key.
     */
    const val IS_FIRST_LAUNCH = "isFirst"
    /**
     * Snake-case key text. Anything that writes or reads it must go through this constant or
     * repeat "boarding_screen" character for character.
     */
    const val BOARDING_SCREEN = "boarding_screen"
    const val SHOW_LANGUAGE_ACTIVITY = "show_language_activity"
    /**
     * The key text is spelled exactly as it stands here. A place that builds the same key by hand
     * would have to match it character for character, so reading this constant keeps the sender
     * and the reader equal.
     */
    const val COMMING_FROM_KEYBOARD = "from_keybord"
    const val LANGUAGE_CODE = "language_code"
    /**
     * Complete URL including its scheme, so it can be parsed as a URI with no further assembly.
     */
    const val PRIVACY_POLICY_LINK = "https://policy.example/privacy"
    /**
     * Developer listing URL, with the developer id carried in the query string. The whole text is
     * fixed at compile time, so changing the listing means changing this value and rebuilding.
     */
    const val MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=ExampleDeveloper"

    /**
     * A single logging tag value, so log output from every place that uses it can be filtered with
     * one string.
     */
    const val TAG = "AlarmReceiverTag"
    /**
     * Action string in reverse-domain form. An intent action only matches when the sender's action
     * and the one a receiver filters or checks on are identical, so both sides should read this
     * constant rather than repeat the text.
     */
    const val ACTION_STOP_ALARM = "com.example.app.STOP_ALARM"
    /**
     * SELECTED_ALARM and SELECTED_ALARM_URI differ only by the "Uri" suffix in their text, so the
     * two values are stored and looked up independently.
     */
    const val SELECTED_ALARM = "selectedAlarm"
    const val SELECTED_ALARM_URI = "selectedAlarmUri"
    /**
     * Extra key in snake case, unlike the camel-case SELECTED_ALARM keys above. Readers and
     * writers of this extra must use this exact text.
     */
    const val EXTRA_ALARM = "extra_alarm"
    /**
     * Integer request code 1002. It is kept distinct from NOTIFICATION_REQUEST_CODE (102) and
     * LOCATION_CHANNEL_ID (111), so the three numbers cannot collide where they are used side by
     * side.
     */
    const val STOP_ALARM_REQUEST_CODE = 1002

    /**
     * Channel identifier string. If it serves as an Android notification channel id, the system
     * keeps a created channel's user settings under that id, so changing the text creates a new
     * channel rather than updating the existing one.
     */
    const val CHANNEL_ID = "Reminder"
    /**
     * Literal English text fixed in code, together with NOTIFICATION_TITLE below. Unlike strings
     * read from resources, it stays the same whichever entry of LANGUAGE_LIST is chosen.
     */
    const val CHANNEL_NAME = "Daily Reminder"
    const val NOTIFICATION_TITLE = "Prayer Reminder"
    const val LOCATION_CHANNEL = "location_channel"
    /**
     * An Int, unlike the String CHANNEL_ID and LOCATION_CHANNEL, so it cannot be passed where a
     * String identifier is expected.
     */
    const val LOCATION_CHANNEL_ID = 111

    /**
     * Request code 102. It is distinct from STOP_ALARM_REQUEST_CODE (1002) and LOCATION_CHANNEL_ID
     * (111).
     */
    const val NOTIFICATION_REQUEST_CODE = 102

    /**
     * Sixteen entries, each built from a flag drawable, the language's name in its own script and
     * a short code, in the order written here. Indonesian carries "in", the legacy code
     * java.util.Locale uses for that language, rather than "id". arrayListOf returns a mutable
     * ArrayList held by a singleton, so an add, remove or sort by one caller is seen by every
     * later caller for the rest of the process.
     */
    val LANGUAGE_LIST = arrayListOf<LanguageModel>(
        LanguageModel(R.drawable.english_flag, "English", "en"),
        LanguageModel(R.drawable.arabic_flag, "عربي", "ar"),
        LanguageModel(R.drawable.spanish_flag, "Española", "es"),
        LanguageModel(R.drawable.dutch_flag, "Nederlands", "nl"),
        LanguageModel(R.drawable.italian_flag, "Italiana", "it"),
        LanguageModel(R.drawable.german_flag, "Deutsch", "de"),
        LanguageModel(R.drawable.french_flag, "Français", "fr"),
        LanguageModel(R.drawable.korean_flag, "한국인", "ko"),
        LanguageModel(R.drawable.japan_flag, "日本語", "ja"),
        LanguageModel(R.drawable.russian_flag, "Русский", "ru"),
        LanguageModel(R.drawable.portuguese_flag, "Português", "pt"),
        LanguageModel(R.drawable.turkish_flag, "Türkçe", "tr"),
        LanguageModel(R.drawable.indian_flag, "हिंदी", "hi"),
        LanguageModel(R.drawable.indonacian_flag, "Bahasa Indonesia", "in"),
        LanguageModel(R.drawable.urdu_flag, "اردو", "ur"),
        LanguageModel(R.drawable.hungarian_flag, "Magyar", "hu"),
    )

    /**
     * Bare file name with its extension and no directory, so the caller decides the folder or
     * asset path it is opened from. The same holds for DUA_JSON below.
     */
    const val ADHKAR_JSON = "adhkar.json"
    /**
     * Key text in camel case. Whatever value is saved under it is only found again by reading with
     * this same string.
     */
    const val LAST_TASBEEH = "lastTasbeeh"
    const val DUA_JSON = "dua.json"
    val umrahGuidList = listOf(
        UmrahDetailsModel(
            1, "Before Leaving Home", "-Remove unwanted hair from private areas, armpits. Trim nails.\n" +
                    "-Make ghusl (full body wash) and apply perfume on your body.\n" +
                    "-Wear your Ahraam garments now if you will find it difficult to don them later on.\n" +
                    "- Read two rakaats of traveling.\n" +
                    "Followed by the dua for ease and acceptance\n\n" +
                    "-\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u062a\u064f \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0644\u0627\u064e \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627\u064e \u0642\u064f\u0648\u0651\u064e\u0629\u064e \u0625\u0650\u0644\u0627\u0651\u064e \u0628\u0650\u0627\u0644\u0644\u0651\u064e\u0647\u0650" +
                    "Transliteration: Bismillahi tawakkaltu alallahi la hawla wala quwwata illa billah.\n" +
                    "The english translation of this dua is,\n\n" +
                    "“In the name of Allah, I trust in Allah; there is no might and no power but in Allah”"
        ),
        UmrahDetailsModel(
            2, "Ahraam", "-Ahraam means to enter into a state in which certain conditions\n" +
                    "apply- it becomes unlawful to use certain halal things. When a person pronounces the Talbiyah (labbaik…) certain halal things become haram upon him.\n" +
                    "-The two unstitched garments that a male pilgrim wears are also called Ahraam but the real Ahraam are Niyyah (intention) and Talbiyah. Without the latter, one does not enter the state of Ahraam.\n" +
                    "-A woman‟s Ahraam consists of her normal clothes that cover her Awrah. Nothing should be seen except her face, hands and feet.\n" +
                    "In presence of Non-mahrams, the face should be concealed in a manner that nothing touches the face itself (for those who wear a Niqab).\n" +
                    "-A pilgrim should trim the nails, shave the armpits and pubic hair,\n" +
                    "take a bath, comb the hair and perfume the body before donning Ahraam garments.\n" +
                    "-Male pilgrims should wear sandals or slippers so that the central bone of the foot is left uncovered.\n" +
                    "-These prohibitions apply as soon as the pilgrim makes the intention for Hajj or Umrah and starts reciting Talbiyah.\n" +
                    "-The intention for Hajj or Umrah should be made at Meeqat or before.\n" +
                    "-The two Nafils of Ahraam can be prayed at home, or at the airport, or in the airplane. It is Sunnah to recite Surah-e-Kafiroon in\n" +
                    "the first Rakat, and Surah-e-Ikhlaas in the second Rakat."
        ),
        UmrahDetailsModel(
            3, "Meeqat", "-The Meeqat are designated places which a pilgrim can only\n" +
                    "cross in a state of Ahraam.\n" +
                    "-The Meeqat were defined by the Prophet (saw).\n" +
                    "\uf0b7 Dhul Hulaifa for the people of Madinah.\n" +
                    "\uf0b7 Al Juhfa for the people of Syria, Egypt etc\n" +
                    "\uf0b7 Qarn ul Manazil for the people of Najd.\n" +
                    "\uf0b7 Yalamlam for the people of Yemen.\n" +
                    "\uf0b7 Dhat ul Irq for the people of Iran, Iraq.\n" +
                    "-A pilgrim must don his Ahraam at Meeqat or before.\n" +
                    "-The Niyyah for Ahraam must be made at Meeqat (or earlier)-The pilgrim should offer 2 Rakats before making Niyyah.\n" +
                    "-If a pilgrim is flying to Jeddah airport the Meeqat boundary is crossed 15 minutes prior to landing.\n" +
                    "-Intention for Umrah\n" +
                    "\u0627\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e \u0623\u064e\u0631\u0650\u062f\u0652\u062a\u064f \u0627\u0644\u0639\u064f\u0645\u064e\u0631\u064e\u0629\u064e\u060c \u0641\u064e\u062a\u064e\u0642\u064e\u0628\u0651\u064e\u0644\u0652\u0647\u064e\u0627 \u0645\u0650\u0646\u0651\u0650\u064a"
        ),
        UmrahDetailsModel(
            4,
            "Virtues of Makkah Mukarramah",
            "-There is not in the world a land as sacred as Makkah.\n" +
                    "-Allah (swt) has sworn by the city of Makkah in the Qur‟an.\n" +
                    "-It has been referred to as Ummul Quraa in the Qur‟an which means “Mother of all Towns”.\n" +
                    "-The first House of Allah (Qiblah) appointed for mankind was at Makkah.\n" +
                    "-Allah made it a Haram (sanctuary) where it is not permitted to shed blood,\n" +
                    "cut a tree, to kill, hunting animals, to pick up a lost item not belonging to you.\n" +
                    "-The prayer in Masjid-ul-Haram is 100,000 times superior to a prayer in any other place.\n" +
                    "-Makkah is a Qiblah for all the people on Earth.\n" +
                    "-Allah chose Makkah for the rites of Hajj.\n" +
                    "-It is a place of return for people and a place of security. That is why the heart keeps desiring to return to it.\n"
        ),
        UmrahDetailsModel(
            5, "Entering the Haram",
            "-While entering the Masjid ul Haram, step in with your right foot and make this dua\n" +
                    "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0630\u064f\u0646\u064f\u0648\u0628\u064e\u0646\u064e\u0627\u060c \u0648\u064e\u0627\u0641\u0652\u062a\u064e\u062d\u0652 \u0644\u064e\u0646\u064e\u0627 \u0623\u064e\u0628\u0652\u0648\u064e\u0627\u0628\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e\n" +
                    " O Allah! Forgive me my sins and open for me the doors of your mercy.\n" +
                    "-Whenever you enter the Haram (or any other masjid) make an intention of Aitikaaf (spiritual retreat). Aitikaaf earns more merit.\n" +
                    "-On seeing the Kaabah, raise your hands and say\n" +
                    " \"\u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u060c\"\n" +
                    "Recite durud and make dua for as long as you can.\n" +
                    "Duas are accepted at the first glance of the Kaabah.\n" +
                    "-Tawaf is the greeting for this Masjid. If you can't make tawaf, pray 2 circuits Tahiyyatul Masjid (provided it is not a Makruh time).\n" +
                    "-Women cannot enter the Masjid in a state of menstruation.\n" +
                    "-When you step out, recite\n" +
                    "اللهم إني أسألك من فضلك\n" +
                    "“O Allah I ask you from your bounty”\n" +
                    "-Do not eat smelly foods like raw onions, garlic etc before coming to the Masjid.\n" +
                    "-Switch off/mute your cell phone so as not to disturb other believers.\n" +
                    "-Avoid worldly talk, discussions, business transactions, games in the Haram.\n" +
                    "-Do not disturb others by raising your voice during recitation or dua.\n" +
                    "-It is a grave sin to take home property of the Haram like books, chairs, etc" +
                    "-Do not pick up an item someone may have dropped."
        ),
        UmrahDetailsModel(
            6, "Tawaf", "-Tawaf involves going around the Kaabah anti-clockwise 7 times beginning from the Black Stone (Hajr-e-Aswad).Preparation.\n" +
                    "-Pass the upper sheet of ahraam from underneath the right armand drape it on the left shoulder. This act bares the right shoulderand is called Iditiba.\n" +
                    "-Tawaf is done in a state of wudhu.\n" +
                    "-Recitation of talbiyah is stopped when you reach The BlackStone.\n" +
                    "Intention (Niyyah)\n" +
                    "-Intention is an essential part of Tawaf.\n" +
                    "-Stand in front of the Kaabah facing The Black Stone (Hajr-e-Aswad). Then without raising your hands, make intention for Umrah.\n" +
                    "اللهم إني أريد العمرة لوجهك الكريم فتقبلها مني وسهلها لي.\n" +
                    "“Oh Allah I intend to perform Tawaaf of Umrah to please you. Accept it from me and make it easy for me.”\n" +
                    "-Go towards Hajr e Aswad and kiss it if possible, or touch it with a stick and kiss the stick. If that is not possible then raise your handsto your ears keeping your palms open towards Hajr e Aswad and say\n" +
                    "\"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650, \u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u0643\u0628\u0631, \u0648 \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u062d\u064e\u0645\u062f\u064e\n" +
                    "\"\"Bismillāhi Allāhu Akbar Wa Lillāhi l-ḥamd\"\n" +
                    "\"In the name of Allah, Allah is the Greatest, and all praise is due to Allah.\"\n" +
                    "-Drop your hands down.\n" +
                    "-Point your palms again towards Hajr-e-Aswad and kiss them.\n" +
                    "-This act is called Istilam.\n" +
                    "Start of Tawaf\n" +
                    "-Start the Tawaf around the Kaabah anti-clockwise.\n" +
                    "-The Hateem (semi-circle) must be encircled during the Tawafbecause it is part of the Kaabah.\n" +
                    "-During the Tawaf, the person must not face the Kaabah (except when starting the Tawaf at the Black Stone)."
        ),
        UmrahDetailsModel(
            7, "Supplications During Tawaaf", "-There are no fixed supplications for Tawaaf. Once can recite theQuran, Names of Allah, do Zikr, make personal duas etc. Duasdon‟t have to be necessarily in Arabic. One can makesupplications in any language, as long as the heart is engaged.Between the Rukn-e-Yemeni (The Yemeni or the Fourth Corner)and the Black stone, it is Sunnah to recite the following prayer\n" +
                    "\n" +
                    "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0641\u0650\u064a \u0627\u0644\u0652\u0622\u062e\u0650\u0631\u064e\u0629\u0650 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650\n" +
                    "\"O Allah Grant us the best in this world and in the next world and save us from the torment of the fire\"\n" +
                    "\n" +
                    "It is Sunnah to touch Rukn-e-Yamani with both hands or with onehand as you pass it. But if you cannot due to heavy crowds, youpass by without motioning towards it. "
        ),
        UmrahDetailsModel(
            8,
            "Hatim",
            "Hatim is a semi-circular half-built wall which was originally a part ofthe Kaabah but it got left out due to lack of funds when theKaabah was being rebuilt by the Quraish. It is obligatory toencircle the Hatim during Tawaaf. "
        ),
        UmrahDetailsModel(
            9, "End of Tawaf", "-When you complete 7 rounds do istilam of Hajr e Aswad for theeight time, saying\n" +
                    "Bismillahi Allahu Akbar Wa Lillah Hil Hamd\n" +
                    "Your Tawaf is now complete. Cover both shoulders now"
        ),
        UmrahDetailsModel(
            10,
            "Two units of prayer",
            "Next offer two units of prayer behind or close to Maqam-e-Ibrahimwithout covering your head. If it is Makruh time you have to waituntil the time you can offer this Nafil. If there are heavy crowds,the prayer can be offered anywhere in the haram.It is Sunnah to recite Surah-e-Kafiroon in the first Rakat and Surah-e-Ikhas in the second Rakat"
        ),
        UmrahDetailsModel(
            11,
            "Zamzam",
            "Now proceed to drink Zamzam water. Face the Kaabah and drinkit while standing. Whatever intention is made while drinkingZamzam is fulfilled.\n" +
                    "-Dua while drinking Zamzam\n" +
                    "\u0627\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e \u0625\u0646\u0651\u0650\u064a \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0643\u064e \u0639\u0650\u0644\u0652\u0645\u064b\u0627 \u0646\u064e\u0627\u0641\u0650\u0639\u064b\u0627\u060c \u0648\u064e\u0631\u0650\u0632\u0652\u0642\u064b\u0627 \u0648\u064e\u0627\u0633\u0650\u0639\u064b\u0627\u060c \u0648\u064e\u0634\u0650\u0641\u064e\u0627\u0621\u064b \u0645\u0650\u0646 \u0643\u064f\u0644\u0651\u0650 \u062f\u064e\u0627\u0621\u064d\n" +
                    "\"O Allah, I ask You for beneficial knowledge, abundant provision, and healing from every illness.\""
        ),
        UmrahDetailsModel(
            12, "Sa’ee", "-Sa‟ee literally means to walk and to run. In Shariah, it meanscovering the difference between Safa and Marwah seven times.\n" +
                    "-Niyyah (intention) is not a prerequisite for Saee.\n" +
                    "-Sa‟ee must be performed after a Tawaf.\n" +
                    "-Wudhu is not a requirement for Saee.\n" +
                    "-Women can perform Sa‟ee during their period.\n" +
                    "-Sa‟ee must be performed on foot unless there is a valid reason.\n" +
                    "-It is Makrooh to indulge in vain talk during Saee.\n" +
                    "-It is Makrooh to take intervals between the seven rounds without a valid excuse.\n" +
                    "Istilam of Hajr-e-Aswad\n" +
                    "-Prior to performing Sa‟ee it is a Sunnah to perform Istilam. You willbe performing Istilam for the ninth time, following the eight timesduring Tawaf. This Istilam is applicable if you are going to performSa‟ee immediately after the Tawaaf.\n" +
                    "Start of Sa’ee\n" +
                    "-Proceed towards the Mount of Safa reciting the following\n" +
                    "\n" +
                    "\u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0635\u0651\u064e\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0627\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u0647 \u2741 \u06d6 " +
                    "\u0641\u064e\u0645\u064e\u0646\u0652 \u062d\u064e\u062c\u0651\u064e \u0627\u0644\u0652\u0628\u064e\u064a\u0652\u062a\u064e \u0623\u064e\u0648\u0650 \u0627\u0639\u0652\u062a\u064e\u0645\u064e\u0631\u064e" +
                    " \u0641\u064e\u0644\u064e\u0627 \u062c\u064f\u0646\u064e\u0627\u062d\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0623\u064e\u0646 \u064a\u064e\u0637\u0651\u064e\u0648\u0651\u064e\u0641\u064e \u0628\u0650\u0647\u0650\u0645\u064e\u0627 \u06da" +
                    " \u0648\u064e\u0645\u064e\u0646 \u062a\u064e\u0637\u064e\u0648\u0651\u064e\u0639\u064e \u062e\u064e\u064a\u0652\u0631\u064b\u0627" +
                    " \u0641\u064e\u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0644\u0647\u064e \u0634\u064e\u0627\u0643\u0650\u0631\u064c \u0639\u064e\u0644\u0650\u064a\u0645\n" +
                    "\u064c\n" +
                    "\"Indeed, Safa and Marwa are among the symbols of Allah. So whoever makes Hajj to the House or performs Umrah – there is no blame upon him for walking between them. And whoever volunteers good – then indeed, Allah is appreciative and Knowing\"\n" +
                    "\n" +
                    "-Make the intention to perform Sa‟ee (not a prerequisite)\n" +
                    "-Climb the hill of Safa and face the Kaabah, raise your hands in dua and recite\n" +
                    "\n" +
                    "\u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f \u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u060c \u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f \u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u060c \u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0627\u0644\u0644\u0651\u0647\u064f. \u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f \u0627\u0644\u0644\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u060c \u0648\u064e \u0644\u0650\u0644\u0651\u0647\u0650 \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u064f" +
                    "\"God is great, God is great, God is great, God is great, there is no god but God. God is great, God is great, and praise be to God\n" +
                    "\""
        ),
        UmrahDetailsModel(
            13, "Proceed towards Marwah", "-Climb down from Safa and start walking towards Marwah. Youmay make supplications in any language, do dhikr, recite durud,etc. There is no prescribed supplication during Sa‟ee.\n" +
                    "-Men have to jog or walk briskly between the green lights.\n"
        ),
        UmrahDetailsModel(
            14,
            "At Marwah",
            "When you reach the top of Marwah, praise Allah facing theKaabah repeating the same words that were recited at Safa.\n" +
                    "-Safa to Marwah is one round.\n" +
                    "-Seven such rounds have to be made."
        ),
        UmrahDetailsModel(
            15,
            "End of Sa’ee",
            "-The seventh round will end at Marwah.\n" +
                    "-Face the Kaabah and make dua.\n" +
                    "- Offer two rakats of Nafil in the Haram (optional) if the timing isnot Makrooh."
        ),
        UmrahDetailsModel(
            16,
            "Halaq or Qasar",
            "-A pilgrim must either get his hair shaved or trimmed after theSaeeh, (Halaq or Qasr) within the boundaries of the Haram.\n" +
                    "-If not shaved, the hair must be trimmed at least an inch or more.\n" +
                    "If the hair is shorter than an inch, it has to be shaved.\n" +
                    "-The minimum requirement is 1/4th of the head to the length of afinger joint (or 1 inch). But this is not the preferred option.\n" +
                    "-Women may make a ponytail and cut off an inch or more fromthe bottom. They are not allowed to shave their hair."
        ),
        UmrahDetailsModel(
            17,
            "Completion of Umrah",
            "-Umrah is now complete.\n" +
                    "-The restrictions of Ahraam are lifted.\n" +
                    "-We should thank the Creator for providing us with an opportunityto perform Umrah"
        )
    )

    /**
     * String ids for a route and an icon, each given as a layer id plus a source id. All five
     * values differ. Code that adds one of these objects and later looks it up or removes it must
     * use the same text both times.
     */
    const val ROUTE_LAYER_ID = "route-layer-id"
    const val ROUTE_SOURCE_ID = "route-source-id"
    const val ICON_LAYER_ID = "icon-layer-id"
    const val ICON_SOURCE_ID = "icon-source-id"
    /**
     * Identifier for an icon image. It is separate from ICON_LAYER_ID and ICON_SOURCE_ID, so the
     * image, the icon source and the icon layer are each referenced by their own string.
     */
    const val RED_PIN_ICON_ID = "red-pin-icon-id"

    /**
     * Boolean fixed at false at compile time. It cannot be toggled while the app runs, so any
     * state that changes over time has to live in a separate variable that may start from this
     * value.
     */
    const val IS_BACK_PRESSED_FIRST_TIME = false
    /**
     * The key text uses "tasbih" while the constant names use TASBEEH. Only the text is stored, so
     * readers must use these constants rather than a spelling derived from the name; the same
     * applies to TASBEEH_SOUND.
     */
    const val TASBEEH_VIBRATION = "tasbihVibration"
    const val TASBEEH_SOUND = "tasbihSound"
    const val ASSET_PATH = "file:///android_asset/icons/"
    /**
     * Five compass styles with ids 1 to 5 in list order. Each combines a background, a needle and
     * a preview drawable, and ends in a Boolean that is true for id 1 only and false for ids 2 to
     * 5. The list is read-only and is built once, when the object is initialized.
     */
    val compassList = listOf(
        CompassModel(
            1, R.drawable.compass_bg, R.drawable.qibla_nedle,
            R.drawable.compass_preview, true
        ),
        CompassModel(2, R.drawable.compass_bg1, R.drawable.qibla_nedle1, R.drawable.compass_preview1, false),
        CompassModel(3, R.drawable.compass_bg2, R.drawable.qibla_nedle2, R.drawable.compass_preview2, false),
        CompassModel(4, R.drawable.compass_bg3, R.drawable.qibla_nedle3, R.drawable.compass_preview3, false),
        CompassModel(
            5, R.drawable.compass_bg4, R.drawable.qibla_nedle4,
            R.drawable.compass_preview4, false
        )
    )

    val ayatUlKusi = DuaItem(
        listOf(
            Dua(
                arabic = "\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627\u0653 \u0625\u0650\u0644\u064e\u0640\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0647\u064f\u0648\u064e \u0671\u0644\u0652\u062d\u064e\u0649\u0651\u064f \u0671\u0644\u0652\u0642\u064e\u064a\u0651\u064f\u0648\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u06e5 \u0633\u0650\u0646\u064e\u0629\u064c\u06ed \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c\u06ed \u06da \u0644\u0651\u064e\u0647\u064f\u06e5 \u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0640\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650\u06d7 \u0645\u064e\u0646 \u0630\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u064a\u064e\u0634\u0652\u0641\u064e\u0639\u064f \u0639\u0650\u0646\u062f\u064e\u0647\u064f\u06e5\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0625\u0650\u0630\u0652\u0646\u0650\u0647\u0650\u06e6 \u06da \u064a\u064e\u0639\u0652\u0644\u064e\u0645 \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0647\u064f\u0645\u0652 \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u064a\u0637\u064f\u0648\u0646\u064e \u0628\u0650\u0634\u064e\u0649\u0652\u0621\u064d\u06e2 \u0645\u0651\u0650\u0646\u0652 \u0639\u0650\u0644\u0652\u0645\u0650\u0647\u0650\u06e6\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0645\u064e\u0627 \u0634\u064e\u0627\u0653\u0621\u064e \u06da \u0648\u064e\u0633\u0650\u0639\u064e \u0643\u064f\u0631\u0652\u0633\u0650\u064a\u0651\u064f\u0647\u064f \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0640\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0640\u0654\u064f\u0648\u062f\u064f\u0647\u064f\u06e5 \u062d\u0650\u0641\u0652\u0638\u064f\u0647\u064f\u0645\u064e\u0627 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0644\u0650\u0649\u0651\u064f \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u064f",
                english = "I seek the protection of Allah from the accursed Shayṭān. Allah, there is no god worthy of worship but He, the Ever Living, The Sustainer of all. Neither drowsiness overtakes Him nor sleep. To Him Alone belongs whatever is in the heavens and whatever is on the earth. Who is it that can intercede with Him except with His permission? He knows what is before them and what will be after them, and they encompass not a thing of His knowledge except for what He wills. His Kursī extends over the heavens and the earth, and their preservation does not tire Him. And He is the Most High, the Magnificent.",
                id = 1,
                reference = ""
            )
        ), 1, "Ayat al-Kursi"
    )
}
