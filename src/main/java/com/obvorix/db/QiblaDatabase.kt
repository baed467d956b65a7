/*
 * Defines the Room database for the app and seeds it with a fixed set of tasbeeh rows when the
 * database file is first created. Room generates the concrete subclass and the two DAO
 * implementations. QiblaDatabaseCallback is built by the dependency injector and handed to the
 * database builder. It receives the database through a Provider, so it can reach the DAO only once
 * creation is under way. The seeding runs in a coroutine on an injected scope, so it finishes some
 * time after onCreate has returned, not during it.
 */
package com.obvorix.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.AlarmEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.db.entities.TasbehEntity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each class in entities becomes one table, and all five share this single schema version. Room
 * stores an identity hash of the schema in the database file and compares it on open. If any
 * entity's fields change while version stays at 1, opening an existing database fails unless a
 * migration or fallback is set up. With exportSchema set to false, Room writes no schema JSON at
 * build time, so no exported history exists to check migrations against.
 */
@Database(
    entities = [AdhkarEntity::class, DuaEntity::class, HadeesEntity::class, TasbehEntity::class, AlarmEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * The class is abstract because Room generates its implementation. Callers obtain an instance
 * through Room's database builder, not by constructing it. The DAO getters below are the only way
 * the rest of the code reads or writes these tables, and QiblaDatabaseCallback reaches the tasbeeh
 * table through qiblaDao().
 */
abstract class QiblaDatabase : RoomDatabase() {

    /**
     * Room generates the body of this getter and returns an AppDao bound to this database. The
     * seeding callback calls insertAllTasbeeh on it, so that DAO method must accept a List of
     * TasbehEntity. Renaming or changing the signature of that method breaks the callback below.
     */
    abstract fun qiblaDao(): AppDao

    /**
     * Room generates the body of this getter and returns an AlarmDao for the same database.
     * AlarmEntity appears in the entities list above, so its table is created alongside the others
     * on first open. Nothing in this class calls it.
     */
    abstract fun reminder(): AlarmDao

    /**
     * The injector builds this callback with a CoroutineScope and a Provider of the database
     * rather than the database itself. A database instance cannot exist before its builder
     * receives this callback, so a direct QiblaDatabase parameter would form a cycle. The Provider
     * delays the lookup until onCreate calls get(), and by that point the builder has produced the
     * instance and Room is opening it for the first time. The injected scope decides the
     * dispatcher and lifetime of the seeding coroutine. If that scope is cancelled before the
     * coroutine runs, the seed rows are never written.
     */
    class QiblaDatabaseCallback @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val qiblaDatabase: Provider<QiblaDatabase>,
    ) :
        RoomDatabase.Callback() {

        // Seeds the tasbeeh table the first time the database is created.
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Room calls onCreate only when the database file is created, after it has created the
            // tables for every entity. It is not called on later opens of an existing file.
            // Seeding therefore happens once per fresh database, for example on first install or
            // after the app's data is cleared. The base implementation runs first so any behaviour
            // Room defines for creation precedes the inserts.
            super.onCreate(db)
            // Both the database lookup through the Provider and the DAO lookup run synchronously
            // on the thread that triggered creation, before any coroutine starts. The coroutine
            // then only captures the DAO reference. The db parameter passed to onCreate is left
            // unused. Writes go through the DAO instead, which means they use Room's normal query
            // path rather than the raw connection that is still finishing creation.
            val dao = qiblaDatabase.get().qiblaDao()
            // launch returns at once, so onCreate completes and the first open proceeds without
            // waiting for the inserts. A query on the tasbeeh table made right after that first
            // open may find it empty or partly filled until this coroutine finishes. Any exception
            // thrown by the insert is not seen by Room's creation step. It propagates according to
            // the injected scope's job and exception handler instead.
            coroutineScope.launch {
                // One call inserts all 33 seed rows as a single list, in the order written here.
                // Every row passes 0 as its first and last positional arguments, and gives the
                // text through the named tasbeehArabic and tasbeehEnglish parameters. The Arabic
                // text is written as Unicode escapes, so the source file stays ASCII. How
                // duplicates or existing rows are handled depends on how insertAllTasbeeh is
                // declared in AppDao, not on this code. Because onCreate fires only for a new
                // file, adding, removing or editing an entry here does not change an existing
                // user's database.
                dao.insertAllTasbeeh(
                    listOf(
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0644\u064e\u0627 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f\u064f",
                            tasbeehEnglish = "There is only one God.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u064f",
                            tasbeehEnglish = "Glory be to Allah.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u0647\u0650\u064f",
                            tasbeehEnglish = "thank God!",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u064f",
                            tasbeehEnglish = "Allah is the greatest.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0671\u0644\u0644\u0651\u0670\u0647",
                            tasbeehEnglish = " I apologize to God.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0644\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u0647\u0650\u064f\u064f",
                            tasbeehEnglish = "There is no might and no power except by Allah.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u060c \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0647\u0650 \u0648\u064e\u0644\u064e\u0627 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u0647\u064f \u060c \u0648\u064e\u0627\u0644\u0644\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u064f\u064f",
                            tasbeehEnglish = "Glory be to God, praise be to God, there is no god but God, and God is great.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650 \u060c \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0652\u0645\u064f\u064f",
                            tasbeehEnglish = "Glory be to Allah and all praise is due to him, glory be to Allah the great.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0644\u064e\u0622 \u0625\u0650\u0644\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0622 \u0623\u064e\u0646\u0652\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0650\u0651\u064a\u0652 \u0643\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u064e\u0651\u0627\u0644\u0650\u0645\u0650\u064a\u0652\u0646\u064e\u064f\u064f",
                            tasbeehEnglish = "There is no God save Thee. Be Thou Glorified! Lo! I have been a wrong-doer.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0650\u0651 \u0625\u0650\u0646\u0650\u0651\u064a \u0638\u064e\u0644\u064e\u0645\u0652\u062a\u064f \u0646\u064e\u0641\u0652\u0633\u0650\u064a \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a\u064f\u064f",
                            tasbeehEnglish = "Lord, I have wronged myself, so forgive me",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u064e\u0651\u0646\u064e\u0627 \u0638\u064e\u0644\u064e\u0645\u0652\u0646\u064e\u0627 \u0623\u064e\u0646\u0652\u0641\u064f\u0633\u064e\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0646\u0652 \u0644\u064e\u0651\u0645\u0652 \u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u062a\u064e\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u064e\u0627 \u0644\u064e\u0646\u064e\u0643\u064f\u0648\u0646\u064e\u0646\u064e\u0651 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u062e\u064e\u0627\u0633\u0650\u0631\u0650\u064a\u0646\u064e\u064f\u064f",
                            tasbeehEnglish = "Our Lord, we have wronged ourselves, and if You do not forgive us and have mercy upon us, we will surely be among the losers.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0623\u064e\u0646\u0652\u062a\u064e \u0648\u064e\u0644\u0650\u064a\u064f\u0651\u0646\u064e\u0627 \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0646\u064e\u0627 \u06d6 \u0648\u064e\u0623\u064e\u0646\u0652\u062a\u064e \u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0652\u063a\u064e\u0627\u0641\u0650\u0631\u0650\u064a\u0646\u064e",
                            tasbeehEnglish = "You are our Protector, so forgive us and have mercy upon us; and You are the best of forgivers.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0650\u0651 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652 \u0648\u064e\u0623\u064e\u0646\u0652\u062a\u064e \u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0631\u064e\u0651\u0627\u062d\u0650\u0645\u0650\u064a\u0646\u064e\u064f\u064f",
                            tasbeehEnglish = "My Lord, forgive and have mercy, and You are the best of the merciful.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0644\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0671\u0644\u0652\u0639\u064e\u0644\u0650\u064a\u0650\u0651 \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645",
                            tasbeehEnglish = "There is no power nor strength except in God, the Most High, the Great.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u0643\u064e \u0671\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u064e\u0651",
                            tasbeehEnglish = "Glory be to You, O God.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0671\u0644\u0644\u0651\u0670\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u06c1\u0656",
                            tasbeehEnglish = "Glory be to God and praise be to Him.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0650\u0651\u064a\u064e \u0671\u0644\u0652\u0623\u064e\u0639\u0652\u0644\u0649\u0670 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u06c1\u0656",
                            tasbeehEnglish = "Glory be to my Lord, the Most High, and praise be to Him.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0648\u064e\u0642\u064f\u0644\u0652 \u0631\u0651\u064e\u0628\u0651\u0650 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652 \u0648\u064e\u0627\u064e\u0646\u0652\u062a\u064e \u062e\u064e\u064a\u0652\u0631\u064f \u0627\u0644\u0631\u0651\u0670\u062d\u0650\u0645\u0650\u064a\u0652\u0646\u064e",
                            tasbeehEnglish = "My Lord, forgive and have mercy, and You are the best of the merciful.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0625\u0650\u0646\u0651\u064e\u0646\u064e\u0627 \u0622\u0645\u064e\u0646\u0651\u064e\u0627 \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0630\u064f\u0646\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650\u0656",
                            tasbeehEnglish = "Our Lord, indeed we have believed, so forgive us our sins and protect us from the punishment of the Fire.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0650\u0651 \u0647\u064e\u0628\u0652 \u0644\u0650\u0649 \u062d\u064f\u0643\u0652\u0645\u064b\u06ed\u0627 \u0648\u064e\u0623\u064e\u0644\u0652\u062d\u0650\u0642\u0652\u0646\u0650\u0649 \u0628\u0650\u0671\u0644\u0635\u0651\u0670\u0644\u0650\u062d\u0650\u064a\u0646\u064e\u0656",
                            tasbeehEnglish = "My Lord, grant me wisdom and join me with the righteous.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0623\u064e\u0639\u064f\u0648\u0652\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0652\u0637\u064e\u0627\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062c\u0650\u064a\u0652\u0645",
                            tasbeehEnglish = "I seek refuge in Allah from the cursed Satan.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0648\u064e\u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652 \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u06da \u0648\u064e\u0643\u064e\u0641\u0670\u0649 \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0648\u064e\u0643\u0650\u064a\u0644\u064b\u0627",
                            tasbeehEnglish = "And place your trust in Allah and Allah is enough as a guardian",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u062d\u064e\u0633\u0652\u0628\u064f\u0646\u064e\u0627 \u0627\u0644\u0644\u0651\u0670\u0647\u064f \u0648\u064e\u0646\u0650\u0639\u0652\u0645\u064e \u0627\u0644\u0652\u0648\u064e\u0643\u0650\u064a\u0644\u064f",
                            tasbeehEnglish = "Allah (Alone) is Sufficient for us, and He is the Best Disposer of affairs.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0644\u064e\u0627 \u062a\u064f\u0624\u064e\u0627\u062e\u0650\u0630\u0652\u0646\u064e\u0622 \u0625\u0650\u0646\u0652 \u0646\u0651\u064e\u0633\u0650\u064a\u0646\u064e\u0627 \u0623\u064e\u0648\u0652 \u0623\u064e\u062e\u0652\u0637\u064e\u0623\u0652\u0646\u064e\u0627",
                            tasbeehEnglish = "Our Lord, do not hold us accountable if we forget or make a mistake.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0627\u0644\u0644\u0651\u0670\u0647\u064f\u0640\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0650\u0640\u064a \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0640\u0643\u064e \u0639\u0650\u0644\u0652\u0645\u0640\u0627\u064b \u0646\u0627\u0641\u0650\u0639\u0640\u0627\u064b \u0648\u064e\u0631\u0650\u0632\u0652\u0642\u0640\u0627\u064b \u0637\u064e\u064a\u0651\u0650\u0640\u0628\u0627\u064b \u060c \u0648\u064e\u0639\u064e\u0645\u064e\u0640\u0644\u0627\u064b \u0645\u064f\u062a\u064e\u0642\u064e\u0640\u0628\u0651\u064e\u0644\u0627\u064b\u064f",
                            tasbeehEnglish = "O Allah, I ask You for beneficial knowledge, good provision, and deeds that will be accepted.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0627\u0644\u0644\u0651\u0670\u0647\u064f\u0640\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0650\u0640\u064a \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0640\u0643\u064e \u0627\u0644\u062c\u064e\u0640\u0646\u0651\u064e\u0629\u064e \u0648\u0623\u064e\u064e\u0639\u0648\u0630\u064f \u0628\u0650\u0640\u0643\u064e \u0645\u0650\u0640\u0646\u064e \u0627\u0644\u0640\u0646\u0651\u0627\u0631",
                            tasbeehEnglish = "Oh God, I ask you for Paradise and I seek refuge in You from Hell.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0622\u062a\u0650\u0646\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u062f\u0651\u064f\u0646\u0652\u064a\u064e\u0627 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0641\u0650\u064a \u0627\u0644\u0622\u062e\u0650\u0631\u064e\u0629\u0650 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650",
                            tasbeehEnglish = "Our Lord, give us good in this world and good in the Hereafter, and protect us from the torment of the Fire.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a \u0648\u064e\u0644\u0650\u0648\u064e\u0627\u0644\u0650\u062f\u064e\u064a\u0651\u064e \u0648\u064e\u0644\u0650\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e \u064a\u064e\u0648\u0652\u0645\u064e \u064a\u064e\u0642\u064f\u0648\u0645\u064f \u0627\u0644\u0652\u062d\u0650\u0633\u064e\u0627\u0628\u064f\u0650",
                            tasbeehEnglish = "Forgive me, my parents and the believers on the account.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627 \u0625\u0650\u0646\u0651\u064e\u0646\u064e\u0627 \u0622\u0645\u064e\u0646\u0651\u064e\u0627 \u0641\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0646\u064e\u0627 \u0630\u064f\u0646\u064f\u0648\u0628\u064e\u0646\u064e\u0627 \u0648\u064e\u0642\u0650\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631",
                            tasbeehEnglish = "Our Lord, we have believed, so forgive us our sins and protect us from the torment of the Fire.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0627\u0644\u0644\u0651\u0670\u0647\u064f\u0640\u0645\u0651\u064e \u0645\u064f\u0635\u064e\u0631\u0651\u0650\u0641\u064e \u0627\u0644\u0652\u0642\u064f\u0644\u064f\u0648\u0652\u0628\u0650 \u0635\u064e\u0631\u0651\u0650\u0641\u0652 \u0642\u064e\u0644\u0652\u0628\u0650\u0649\u0652 \u0639\u064e\u0644\u064e\u0649 \u0637\u064e\u0627\u0639\u064e\u062a\u0650\u0643\u0650",
                            tasbeehEnglish = "Oh God, the Converter of hearts, direct my heart to obey You.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u064a\u064e\u0627 \u062d\u064e\u064a\u0651\u064f \u064a\u064e\u0627 \u0642\u064e\u064a\u0651\u064f\u0648\u0652\u0645\u064f \u0628\u0650\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643\u064e \u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0650\u064a\u0652\u062b",
                            tasbeehEnglish = "O living O sastain, in your mercy I seek relief.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0623\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u0647\u064e \u0631\u064e\u0628\u0650\u0651\u064a \u0645\u0650\u0646\u0652 \u0643\u064f\u0644\u0651\u0650 \u0630\u064e\u0646\u0628\u064d \u0648\u0651\u064e\u0623\u062a\u064f\u0648\u0628\u064f \u0625\u0644\u064e\u064a\u0647\u0650",
                            tasbeehEnglish = " I ask forgiveness of my sins from Allah who is my Lord and I turn towards Him.",
                            0,
                        ),
                        TasbehEntity(
                            0,
                            tasbeehArabic = "\u0623\u064e\u0646\u0650\u0651\u064a \u0645\u064e\u0633\u0651\u064e\u0646\u0650\u064a\u064e \u0627\u0644\u0636\u0651\u064f\u0631\u0651\u064f \u0648\u064e\u0623\u064e\u0646\u062a\u064e \u0623\u064e\u0631\u0652\u062d\u064e\u0645\u064f \u0627\u0644\u0631\u0651\u064e\u0627\u062d\u0650\u0645\u0650\u064a\u0646\u064e\u0650",
                            tasbeehEnglish = "Indeed, adversity has touched me, and you are the Most Merciful of the merciful.",
                            0,
                        ),
                    )
                )
            }

        }
    }
}
