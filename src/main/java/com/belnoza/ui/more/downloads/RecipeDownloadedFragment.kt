/*
 * Shows the recipes stored in the local Realm database as a searchable list, with favourite
 * toggling and links to detail screens. onViewCreated runs init, which gets the view model and
 * activity, loads detached copies of the stored recipes into two lists in reverse query order,
 * builds the RecyclerView adapter and then pushes recipeList to it through updateUI. recipeList is
 * the source for search filtering and refresh, while list is the copy that favourite toggles
 * change by position. Search, refresh and favourite changes each end by handing the adapter a list
 * or notifying it, and show the "no recipes" text when nothing is left.
 */
package com.belnoza.ui.more.downloads

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentRecipeDownloadedBinding
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.recipe.adapters.RecipeAdapter
import com.belnoza.viewmodels.RecipeViewModel
import io.realm.Realm
import org.json.JSONObject

class RecipeDownloadedFragment : BaseFragment(), OnRecipeClickListener, OnRecipeLikeListener, OnRecipeDownloadListener, OnAddMealPlanListener {

    private lateinit var mBinding: FragmentRecipeDownloadedBinding
    private lateinit var mActivity: BaseActivity
    private lateinit var adapter: RecipeAdapter
    private var mSelectedRecipeId = 0
    private lateinit var mRecipeViewModel: RecipeViewModel
    /**
     * Working copy that onRecipeFavClicked reads and shrinks by adapter position.
     */
    private var list = ArrayList<Recipe>()
    /**
     * Unfiltered copy used as the search source and the initial adapter contents; getRecipes fills
     * it with objects separate from those in list.
     */
    private var recipeList = ArrayList<Recipe>()
    private var linearLayoutManager: LinearLayoutManager? = null


    /**
     * Rebuilds both lists from the database, so it can be called repeatedly without duplicating
     * entries.
     */
    private fun getRecipes() {
        list.clear()
        recipeList.clear()
        val realm = Realm.getDefaultInstance()
        val recipeListt = RealmController.with(this).getAllRecipes()
        // copyFromRealm returns unmanaged objects, which stay usable after realm.close(); calling
        // it twice gives each list its own objects, so editing one list's recipe leaves the other
        // unchanged.
        list.addAll(realm.copyFromRealm(recipeListt))
        recipeList.addAll(realm.copyFromRealm(recipeListt))
        realm.close()

        // Both lists are reversed in the same way, so a query result of A, B, C appears as C, B,
        // A.
        recipeList.reverse()
        list.reverse()

    }

    /**
     * Order matters: setAdapter copies recipeList, so getRecipes must run first, and updateUI uses
     * the lateinit adapter, so setAdapter must run before it.
     */
    private fun init() {
        initVariables()
        getRecipes()
        setAdapter()
        updateUI(recipeList)

    }

    private fun initVariables() {

        mRecipeViewModel = ViewModelProviders.of(this)
            .get(RecipeViewModel::class.java)
        mActivity = activity as BaseActivity

    }


    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    private fun sendMixPanelFavRecipeEvent(recipe: Recipe, id: Int, name: String) {

        val properties = JSONObject()
        properties.put("Recipe Id", id)
        properties.put("Recipe Name", name)

        // A null cookbook or any isSponsored value other than 1 takes the featured-collection
        // event.
        if (recipe.cookbook?.isSponsored == 1) {
            (activity as BaseActivity).mixPanelEventPost("Favourite Recipe", properties)
        } else {
            (activity as BaseActivity).mixPanelEventPost(
                "Featured Collection Recipe As Favourite",
                properties
            )
        }
    }

    private fun setAdapter() {

        mBinding.tvNoData.text = getString(R.string.no_recipes_found)

        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.isDrawingCacheEnabled = true
        mBinding.recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // The adapter starts with its own copy of recipeList, so later clearing of recipeList does
        // not empty it.
        adapter = RecipeAdapter(activity!!, activity as BaseActivity, this, ArrayList(recipeList), true, this, this, this)
        adapter.setOnRecipeClickListener(this)
        mBinding.recyclerView.adapter = adapter


    }

    override val fragmentName: String get() {
        return RecipeDownloadedFragment.javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recipe_downloaded,
            container,
            false
        )
        return mBinding.root
    }

    /**
     * Case-insensitive substring match on name over recipeList. For example, "PIE" matches "Apple
     * pie". A null name throws. An empty query reloads from the database and shows everything.
     */
    fun onQueryChanges(str: String) {

        // This local list shadows the field of the same name, so filtering never touches the
        // favourite working list.
        val list: ArrayList<Recipe> = ArrayList()

        if (str.isNotEmpty()) {

            val count = recipeList.size
            if (count > 0) {
                for (i in 0 until count) {
                    if (recipeList[i].name!!.lowercase()
                            .contains(str.lowercase())
                    ) {
                        list.add(recipeList[i])
                    }
                }
            }

            updateUI(list)
        } else {
            getRecipes()
            list.addAll(recipeList)
            updateUI(list)
        }
    }


    companion object {
        fun newInstance(): RecipeDownloadedFragment {
            return RecipeDownloadedFragment()
        }
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        // Throws if the recipe is null; opens the collection by the recipe's cookbookId.
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {

        val intent = Intent(activity, RecipeDetailActivity::class.java)
        // The offline flag tells the detail screen it was opened from downloads.
        intent.putExtra("recipeId", recipe!!.id)

        intent.putExtra("is_offline_mode", true)
        startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun likeRecipe(recipeId: Int) {
    }

    override fun onRecipeDownload(recipeId: Int) {
    }

    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {

    }


    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        // Flips 1 to 0 and any other value to 1, then sends the new value to the view model.
        list[position].isFavourite = if (list[position].isFavourite == 1) 0 else 1
        val favouriteRequest = FavouriteRequest(list[position].isFavourite)

        mRecipeViewModel.setFavourite(
            activity as BaseActivity,
            list[position].id,
            favouriteRequest
        )

        // An unfavourited recipe is removed from list at once, and the empty text appears when the
        // last one goes.
        if (list[position].isFavourite == 0) {
            list.removeAt(position)
        }

        adapter.notifyDataSetChanged()

        if (list.size == 0) {
            mBinding.tvNoData.visibility = View.VISIBLE
        }


    }

    fun refreshList() {
        list.clear()
        recipeList.clear()
        getRecipes()
        updateUI(recipeList)
    }


    /**
     * Hands the adapter a fresh copy, so later changes to the caller's list do not change what the
     * adapter holds.
     */
    fun updateUI(list: ArrayList<Recipe>) {
        if (list.size == 0) {
            //show empty view
            mBinding.tvNoData.visibility = View.VISIBLE
        } else {
            mBinding.tvNoData.visibility = View.GONE
        }

        val myList = arrayListOf<Recipe>()
        myList.addAll(list)

        adapter.setRecipeList(myList)

    }


}
