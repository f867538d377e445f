/*
 * Dagger singleton component that fills a Repository's injected fields from NetworkModule; its
 * builder takes that module before build.
 */
package com.belnoza.injector.component

import com.belnoza.injector.module.NetworkModule
import com.belnoza.network.Repository

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface RepositoryInjector {
    fun inject(repository: Repository)

    @Component.Builder
    interface Builder {
        fun build(): RepositoryInjector
        fun networkModule(networkModule: NetworkModule): Builder
    }
}
