/*
 * Supplies app-wide dependencies to Hilt's singleton component: one Room database built with an
 * injected callback, the DAOs taken from it, and a shared coroutine scope. The database and scope
 * are singletons, while the DAO providers are unscoped, so each injection asks that one database
 * for its DAO.
 */
package com.obvorix.di

import android.content.Context

import androidx.room.Room

import com.obvorix.db.AlarmDao
import com.obvorix.db.AppDao
import com.obvorix.db.QiblaDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * On a schema version change without a migration, Room drops and recreates the tables, so
     * stored rows are lost; the callback runs on Room's create and open events.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context, callback: QiblaDatabase.QiblaDatabaseCallback
    ): QiblaDatabase = Room.databaseBuilder(
        context, QiblaDatabase::class.java, "invoice_database"
    ).addCallback(callback).fallbackToDestructiveMigration().build()

    @Provides
    fun provideAppDao(qiblaDatabase: QiblaDatabase): AppDao = qiblaDatabase.qiblaDao()

    @Provides
    fun provideReminderDao(qiblaDatabase: QiblaDatabase): AlarmDao = qiblaDatabase.reminder()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope;
     * with no dispatcher given, launches run on Dispatchers.Default.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())
}
