/*
 * Base for screen view models. Each instance builds its own Dagger component from the network and
 * repository modules and has its members injected while it is constructed. Subclasses report
 * loading state through a LiveData holding view visibility values.
 */
package com.belnoza.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoza.injector.component.DaggerViewModelInjector
import com.belnoza.injector.component.ViewModelInjector
import com.belnoza.injector.module.NetworkModule
import com.belnoza.injector.module.RepositoryModule
import com.belnoza.viewmodels.CartViewModel
import com.belnoza.viewmodels.CategoryViewModel
import com.belnoza.viewmodels.CookbookViewModel
import com.belnoza.viewmodels.DietaryViewModel
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.ProductPurchaseViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.belnoza.viewmodels.SearchViewModel
import com.belnoza.viewmodels.SignUpViewModel
import com.belnoza.viewmodels.TipsViewModel
import com.belnoza.viewmodels.UserViewModel

abstract class BaseViewModel : ViewModel() {
    private val injector: ViewModelInjector = DaggerViewModelInjector.builder()
            .networkModule(NetworkModule)
            .repositoryModule(RepositoryModule)
            .build()
    private val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    init {
        // Runs in the base constructor, before subclass property initializers. Injected members
        // should therefore be lateinit, because a subclass initial value would overwrite what was
        // injected.
        inject()
    }
    private fun inject() {
        // Smart-casts to the concrete type so the component's matching inject overload is chosen.
        // A subclass not listed here gets nothing injected and no error is raised.
        when (this) {
            is SignUpViewModel -> injector.inject(this)
            is DietaryViewModel -> injector.inject(this)
            is TipsViewModel -> injector.inject(this)
            is CategoryViewModel -> injector.inject(this)
            is RecipeViewModel -> injector.inject(this)
            is CookbookViewModel -> injector.inject(this)
            is CartViewModel -> injector.inject(this)
            is ProductPurchaseViewModel -> injector.inject(this)
            is SearchViewModel -> injector.inject(this)
            is UserViewModel -> injector.inject(this)
            is MealPlanViewModel -> injector.inject(this)
        }
    }
    protected fun hideLoading() {
        // postValue lets this be called from background threads. Observers receive View.GONE or
        // View.VISIBLE and can pass it straight to setVisibility.
        loadingVisibility.postValue(View.GONE)
    }

    protected fun showLoading() {
        loadingVisibility.postValue(View.VISIBLE)
    }

    fun getLoadingStatus(): MutableLiveData<Int> {
        return loadingVisibility
    }
}
