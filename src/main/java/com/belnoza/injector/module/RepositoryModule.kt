/*
 * Dagger module supplying one Repository, built with its no-argument constructor, per singleton
 * component.
 */
package com.belnoza.injector.module

import com.belnoza.network.Repository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRepository(): Repository {
        return Repository()
    }
}
