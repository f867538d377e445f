/*
 * Shows the cart as ingredients grouped by recipe name in a RecyclerView, with a count badge in
 * the toolbar and pull-to-refresh. setUpShoppingList observes the view model's list response and
 * then requests the list; on success updateShoppingList sets the badge, refills mShoppingMap in
 * place and notifies the adapter, which holds that same map. A remove tap in the adapter reaches
 * removeCartItem, whose delete response triggers a fresh list load. Each LiveData gets its
 * observer only once, through the hasObservers checks, so later calls just issue a new request.
 * The binding and adapter must exist before any list result arrives, since the observers use both.
 */
package com.belnoza.ui.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentShoppingListBinding
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.model.RecipeIngredients
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.viewmodels.CartViewModel

class ShoppingListFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: FragmentShoppingListBinding
    private lateinit var mCartViewModel: CartViewModel
    private lateinit var mShoppingAdapter: ShoppingAdapter
    /**
     * Size of the last loaded list, kept for the toolbar badge.
     */
    private var mCartCount = 0

    /**
     * Keeps insertion order, so recipe groups appear in the order each recipe first occurs in the
     * list; the adapter gets this same instance, so it is cleared and refilled rather than
     * replaced.
     */
    private val mShoppingMap = linkedMapOf<String, ArrayList<RecipeIngredients>>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_list, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched before init because init's list load calls into this view model.
        mCartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        init()
    }

    /**
     * Handed to the adapter; it turns on the spinner before the delete request so the user sees
     * progress at once.
     */
    private val mOnRemoveFromCartClickListener =
        object : OnRemoveFromCartClickListener {
            override fun removeFromCart(ingredientId: Int, recipeName: String?) {
                mBinding.swipeRefreshLayout.isRefreshing = true
                removeCartItem(ingredientId)
            }
        }

    override val fragmentName: String get() {
        return ShoppingListFragment::class.java.name
    }

    companion object {
        fun newInstance(): ShoppingListFragment {

            return ShoppingListFragment()
        }
    }

    private fun init() {

        // Shows 0 until the first list result arrives.
        mBinding.toolbarTop.tvCartCount.text = "" + mCartCount
        setShoppingAdapter()
        setUpShoppingList()
    }

    /*Mapping data in a hash map
    * by using recipeName as key*/
    private fun mapRecipeIngredientListByRecipe(mShoppingList: ArrayList<RecipeIngredients>) {
        // Clearing first drops removed items; for example [A:salt, B:egg, A:milk] becomes A to
        // [salt, milk] and B to [egg].
        mShoppingMap.clear()
        for (i in 0 until mShoppingList.size) {
            val recipeIngredients = mShoppingList[i]
            if (mShoppingMap.containsKey(recipeIngredients.recipeName)) {
                val ingredients =
                    mShoppingMap[recipeIngredients.recipeName]
                ingredients!!.add(mShoppingList[i])
                mShoppingMap[recipeIngredients.recipeName!!] = ingredients
            } else {
                val ingredients = ArrayList<RecipeIngredients>()
                ingredients.add(mShoppingList[i])
                // An ingredient whose recipeName is null reaches this branch and throws a
                // NullPointerException on the non-null assertion.
                mShoppingMap[recipeIngredients.recipeName!!] = ingredients
            }
        }

    }

    override fun onClick(v: View?) {

        when (v!!.id) {

        }
    }

    private fun removeCartItem(ingredientId: Int) {

        // With this guard the observer is attached on the first removal only; later removals reuse
        // it and only the deleteFromCart call below sends a new request.
        if (!mCartViewModel.deleteFromResponse.hasObservers())
        mCartViewModel.deleteFromResponse.observe(this, Observer { response ->
            response?.let {

                if (it.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse = it.data as BaseResponse<*>?
                    if (baseResponse?.result != null) {
                        // A successful delete reloads the whole list instead of editing the map
                        // locally, so the badge and groups match the server's list.
                        setUpShoppingList()
                    }
                    mBinding.swipeRefreshLayout.isRefreshing = false
                } else if (it.status == LiveResourceStatus.ERROR) {

                    showSnackBarFromTop(it.message.toString())
                    mBinding.swipeRefreshLayout.isRefreshing = false
                } else {

                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        })

        if (!mCartViewModel.getLoadingStatus().hasObservers())
        mCartViewModel.getLoadingStatus().observe(
            this,
            Observer { loadingStatus: Int? -> mBinding.swipeRefreshLayout.isRefreshing = loadingStatus != null && loadingStatus == 0 })

        mCartViewModel.deleteFromCart(ingredientId, activity as BaseActivity)
    }

    private fun setShoppingAdapter() {

        // The adapter receives mShoppingMap by reference, which is why updateShoppingList only
        // needs notifyDataSetChanged.
        mShoppingAdapter = ShoppingAdapter(activity!!, mShoppingMap, mOnRemoveFromCartClickListener)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = mShoppingAdapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setUpShoppingList() {

        if (!mCartViewModel.shoppingListResponse.hasObservers())
        mCartViewModel.shoppingListResponse.observe(this, Observer { shoppingListResponse ->
            shoppingListResponse?.let { response ->

                if (response.status == LiveResourceStatus.SUCCESS) {
                    val result = response.data as BaseResponse<*>?

                    val shoppingList = result?.result as ArrayList<RecipeIngredients>?
                    mBinding.swipeRefreshLayout.isRefreshing = false

                    // A success response whose result is null throws here because of the non-null
                    // assertion.
                    shoppingList!!.let {
                        if (it.isNotEmpty()) {
                            updateShoppingList(shoppingList)
                            mBinding.textNoData.visibility = View.GONE
                        } else {
                            // An empty list still goes through updateShoppingList so the badge
                            // drops to 0 and the old groups are cleared.
                            updateShoppingList(shoppingList)
                            mBinding.textNoData.visibility = View.VISIBLE
                        }
                    }

                } else if (response.status == LiveResourceStatus.ERROR) {

                    showSnackBarFromTop(response.message.toString())
                    mBinding.swipeRefreshLayout.isRefreshing = false
                } else {

                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        })

        if (!mCartViewModel.getLoadingStatus().hasObservers())
        mCartViewModel.getLoadingStatus().observe(
            this,
            Observer { loadingStatus: Int? -> mBinding.swipeRefreshLayout.isRefreshing = loadingStatus != null && loadingStatus == 0 })

        mCartViewModel.getShoppingList(activity as BaseActivity)
    }

    private fun updateShoppingList(shoppingList: ArrayList<RecipeIngredients>) {
        mCartCount = shoppingList.size
        when {
            // For example 7 items show "7" and 11 items show "10+".
            shoppingList.size <= 10 -> {

                mBinding.toolbarTop.tvCartCount.text = "" + mCartCount
            }
            shoppingList.size > 10 -> {
                mBinding.toolbarTop.tvCartCount.text = "10+"
            }
        }
        mapRecipeIngredientListByRecipe(shoppingList)
        mShoppingAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Pull-to-refresh reuses the observers registered on the first load and only sends a new
        // list request.
        setUpShoppingList()
    }

}
