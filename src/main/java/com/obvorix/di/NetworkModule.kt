/*
 * Builds the network stack for Hilt. A logging OkHttp client is passed into Retrofit, which turns
 * JSON into objects with Gson and creates PrayerService. That service is then wrapped in
 * RemoteDataSource. None of these providers is scoped, so each injection gets a new client,
 * service and data source.
 */
package com.obvorix.di

import android.app.Application
import android.content.Context

import com.obvorix.api.PrayerService
import com.obvorix.repository.RemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Exposes the application context as an unqualified Context binding.
     */
    @Provides
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * Level.BODY logs the request and response lines, the headers and the full bodies of every
     * call.
     */
    @Provides
    fun provideRetrofitClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()
    }

    /**
     * Retrofit rejects a base URL that does not end in "/". Endpoint paths in PrayerService
     * resolve against "v1/".
     * The system property "prayer.api.baseUrl" points it at another server.
     */
    @Provides
    fun providePrayerService(client: OkHttpClient): PrayerService =
        Retrofit.Builder().baseUrl(System.getProperty("prayer.api.baseUrl", "https://api.aladhan.com/v1/"))
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
            .create(PrayerService::class.java)

    /**
     * The return type is inferred as RemoteDataSource.
     */
    @Provides
    fun provideRemoteDataSource(service: PrayerService) = RemoteDataSource(service)
}
