/*
 * Hilt module that builds the single Room database from a bundled asset with the seeding callback
 * attached. It exposes both DAOs from that database and provides an application-wide coroutine
 * scope tagged with ApplicationScope.
 */
package com.galvilia.arabic_romantic_love_quotes.di

import android.app.Application
import androidx.room.Room
import com.galvilia.arabic_romantic_love_quotes.data.Arabic_romantic_love_quotesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(
        app: Application,
        callback: Arabic_romantic_love_quotesDatabase.Callback
    ): Arabic_romantic_love_quotesDatabase =
        Room.databaseBuilder(app, Arabic_romantic_love_quotesDatabase::class.java, "arabromanticquotes_database")
            .addCallback(callback)
            .createFromAsset("database/arabromanticquotes.db")
            .build()


    /**
     * This binding is not scoped, but each call returns a DAO from the same singleton database.
     */
    @Provides
    fun provideArabromanticquotesDao(db: Arabic_romantic_love_quotesDatabase) = db.arabromanticquotesDao()

    @Provides
    fun provideSettingsDao(db: Arabic_romantic_love_quotesDatabase) = db.settingsDao()


    /**
     * SupervisorJob keeps a failed child coroutine from cancelling its siblings. With no
     * dispatcher given, launched work runs on Dispatchers.Default.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun provideApplicationScope() = CoroutineScope(SupervisorJob())




}
