/*
 * Wires a component that gives each of eleven view model types a Repository, with one inject
 * overload per type. create() or builder().build() makes a new component whose constructor sets up
 * one locked, caching Repository provider. Every inject overload forwards to a private helper that
 * passes provider.get() to that view model's members injector. The first injection builds the
 * Repository, and all later injections on the same component, from any thread, receive that one
 * instance. A separately created component holds its own Repository, so the Repository is shared
 * only while callers reuse one component.
 */
package com.belnoza.injector.component;

import com.belnoza.injector.module.NetworkModule;
import com.belnoza.injector.module.RepositoryModule;
import com.belnoza.injector.module.RepositoryModule_ProvideRepositoryFactory;
import com.belnoza.network.Repository;
import com.belnoza.viewmodels.CartViewModel;
import com.belnoza.viewmodels.CartViewModel_MembersInjector;
import com.belnoza.viewmodels.CategoryViewModel;
import com.belnoza.viewmodels.CategoryViewModel_MembersInjector;
import com.belnoza.viewmodels.CookbookViewModel;
import com.belnoza.viewmodels.CookbookViewModel_MembersInjector;
import com.belnoza.viewmodels.DietaryViewModel;
import com.belnoza.viewmodels.DietaryViewModel_MembersInjector;
import com.belnoza.viewmodels.MealPlanViewModel;
import com.belnoza.viewmodels.MealPlanViewModel_MembersInjector;
import com.belnoza.viewmodels.ProductPurchaseViewModel;
import com.belnoza.viewmodels.ProductPurchaseViewModel_MembersInjector;
import com.belnoza.viewmodels.RecipeViewModel;
import com.belnoza.viewmodels.RecipeViewModel_MembersInjector;
import com.belnoza.viewmodels.SearchViewModel;
import com.belnoza.viewmodels.SearchViewModel_MembersInjector;
import com.belnoza.viewmodels.SignUpViewModel;
import com.belnoza.viewmodels.SignUpViewModel_MembersInjector;
import com.belnoza.viewmodels.TipsViewModel;
import com.belnoza.viewmodels.TipsViewModel_MembersInjector;
import com.belnoza.viewmodels.UserViewModel;
import com.belnoza.viewmodels.UserViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewModelInjector {
  private DaggerViewModelInjector() {
  }

  public static ViewModelInjector.Builder builder() {
    return new Builder();
  }

  public static ViewModelInjector create() {
    return new Builder().build();
  }

  // Holds no state: build() ignores whatever was passed to the setters and returns a new component
  // each time.
  private static final class Builder implements ViewModelInjector.Builder {
    /**
     * Only rejects null with a NullPointerException. The module is not kept, and this component
     * uses nothing from it.
     */
    @Deprecated
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Applies the same null check as networkModule. The argument is discarded because the
     * Repository factory calls RepositoryModule.INSTANCE directly.
     */
    @Deprecated
    @Override
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Override
    public ViewModelInjector build() {
      return new ViewModelInjectorImpl();
    }
  }

  private static final class ViewModelInjectorImpl implements ViewModelInjector {
    private final ViewModelInjectorImpl viewModelInjectorImpl = this;

    /**
     * Set once in initialize() and read by every inject helper. The constructor assigns it before
     * any inject overload can run.
     */
    private Provider<Repository> provideRepositoryProvider;

    private ViewModelInjectorImpl() {

      initialize();

    }

    /**
     * DoubleCheck wraps the stateless factory so that provideRepository runs at most once per
     * component. The first get() builds and stores the Repository under a lock, and later calls
     * return the stored one. Without it, each view model would receive a separate Repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create());
    }

    /**
     * Each overload is chosen by the static type of the argument, so a view model type not listed
     * here cannot be injected by this component. The helpers do not check the argument for null.
     */
    @Override
    public void inject(SignUpViewModel signUpViewModel) {
      injectSignUpViewModel(signUpViewModel);
    }

    @Override
    public void inject(DietaryViewModel dietaryViewModel) {
      injectDietaryViewModel(dietaryViewModel);
    }

    @Override
    public void inject(TipsViewModel tipsViewModel) {
      injectTipsViewModel(tipsViewModel);
    }

    @Override
    public void inject(CategoryViewModel categoryViewModel) {
      injectCategoryViewModel(categoryViewModel);
    }

    @Override
    public void inject(RecipeViewModel recipeViewModel) {
      injectRecipeViewModel(recipeViewModel);
    }

    @Override
    public void inject(CookbookViewModel cookbookViewModel) {
      injectCookbookViewModel(cookbookViewModel);
    }

    @Override
    public void inject(CartViewModel cartViewModel) {
      injectCartViewModel(cartViewModel);
    }

    @Override
    public void inject(ProductPurchaseViewModel productPurchaseViewModel) {
      injectProductPurchaseViewModel(productPurchaseViewModel);
    }

    @Override
    public void inject(SearchViewModel searchViewModel) {
      injectSearchViewModel(searchViewModel);
    }

    @Override
    public void inject(UserViewModel userViewModel) {
      injectUserViewModel(userViewModel);
    }

    @Override
    public void inject(MealPlanViewModel mealPlanViewModel) {
      injectMealPlanViewModel(mealPlanViewModel);
    }

    /**
     * Like every helper below, this asks the provider for the shared Repository and hands it to
     * the type's members injector, which sets it on the given instance. The same instance is
     * returned.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private DietaryViewModel injectDietaryViewModel(DietaryViewModel instance) {
      DietaryViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private TipsViewModel injectTipsViewModel(TipsViewModel instance) {
      TipsViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
      CategoryViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private RecipeViewModel injectRecipeViewModel(RecipeViewModel instance) {
      RecipeViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private CookbookViewModel injectCookbookViewModel(CookbookViewModel instance) {
      CookbookViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private CartViewModel injectCartViewModel(CartViewModel instance) {
      CartViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private ProductPurchaseViewModel injectProductPurchaseViewModel(ProductPurchaseViewModel instance) {
      ProductPurchaseViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      SearchViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    private UserViewModel injectUserViewModel(UserViewModel instance) {
      UserViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    /**
     * For example, injecting a MealPlanViewModel after a SignUpViewModel on the same component
     * gives both the same Repository object, because the provider returns its cached value.
     */
    private MealPlanViewModel injectMealPlanViewModel(MealPlanViewModel instance) {
      MealPlanViewModel_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
      return instance;
    }
  }
}
