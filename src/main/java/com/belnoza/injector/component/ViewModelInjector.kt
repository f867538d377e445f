/*
 * Dagger singleton component that fills the injected fields of eleven view model types from
 * NetworkModule and RepositoryModule. Each view model passes itself to the matching inject
 * overload, and the builder takes both modules before build. Because the Repository provider is
 * scoped @Singleton, every view model injected through one component instance gets the same
 * Repository.
 */
package com.belnoza.injector.component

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

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class, RepositoryModule::class])
interface ViewModelInjector {
    /**
     * Dagger picks the overload by the argument's static type, so each view model class needs its
     * own inject method.
     */
    fun inject(recipeViewModel: RecipeViewModel)
    fun inject(searchViewModel: SearchViewModel)
    fun inject(tipsViewModel: TipsViewModel)
    fun inject(userViewModel: UserViewModel)
    fun inject(cartViewModel: CartViewModel)
    fun inject(dietaryViewModel: DietaryViewModel)
    fun inject(mealPlanViewModel: MealPlanViewModel)
    fun inject(cookbookViewModel: CookbookViewModel)
    fun inject(signUpViewModel: SignUpViewModel)
    fun inject(categoryViewModel: CategoryViewModel)
    fun inject(productPurchaseViewModel: ProductPurchaseViewModel)


    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector

        fun networkModule(networkModule: NetworkModule): Builder
        fun repositoryModule(repositoryModule: RepositoryModule): Builder
    }
}
