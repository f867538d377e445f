package com.belnoza.injector.module

import com.belnoza.BuildConfig
import com.belnoza.network.webservice.ApiService
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the backend. The base URL is the system property
 * "belnoza.baseUrl" when set, else BuildConfig.BASE_URL. Every request carries the stored
 * access token as "Authorization: Bearer <token>" once one has been saved at login.
 */
@Module
object NetworkModule {

    @Provides
    @Reusable
    @JvmStatic
    internal fun providePostApi(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    internal fun provideRetrofitInterface(): Retrofit {
        val client = OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    val accessToken = Hawk.get<String?>("accessToken")
                    val request = if (accessToken.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()
                    chain.proceed(request)
                })
                .build()
        return Retrofit.Builder()
                .baseUrl(System.getProperty("belnoza.baseUrl") ?: BuildConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
