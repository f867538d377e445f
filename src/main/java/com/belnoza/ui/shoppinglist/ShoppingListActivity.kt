/*
 * Shows the cart's ingredients as a pull-to-refresh list grouped by recipe. onCreate binds the
 * layout and gets the CartViewModel, then init sets up the toolbar and adapter and asks for the
 * list. Each successful list response updates the toolbar count, regroups the items into
 * mShoppingMap and tells ShoppingAdapter to redraw. The adapter is built with that same map, so
 * the map is cleared and refilled in place. Removing an item asks the view model to delete it, and
 * a successful result with a non-null body requests the whole list again.
 */
package com.belnoza.ui.shoppinglist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoza.android.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityShoppingListBinding
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.model.RecipeIngredients
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.viewmodels.CartViewModel

class ShoppingListActivity : BaseActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityShoppingListBinding
    private lateinit var mCartViewModel: CartViewModel
    private lateinit var mShoppingAdapter: ShoppingAdapter
    /**
     * A LinkedHashMap keeps recipe groups in the order each recipe first appears in the response.
     * The adapter holds this same instance, so it is only ever mutated, never swapped.
     */
    private val mShoppingMap = LinkedHashMap<String, ArrayList<RecipeIngredients>>()
    private var mCartCount: Int = 0

    private val mOnRemoveFromCartClickListener = object : OnRemoveFromCartClickListener {
        override fun removeFromCart(ingredientId: Int, recipeName: String?) {
            // The spinner starts here, before the delete request, and the response and
            // loading-status observers turn it off again.
            mBinding.shopping!!.swipeRefreshLayout.isRefreshing = true
            removeCartItem(ingredientId)
        }
    }

    private fun init() {
        mBinding.shopping!!.toolbarTop!!.tvCartCount.text = "" + mCartCount
        mBinding.shopping!!.toolbarTop!!.ivBack.visibility = View.VISIBLE
        mBinding.shopping!!.toolbarTop!!.ivBack.setOnClickListener(this)
        setShoppingAdapter()
        setUpShoppingList()
    }

    // Groups the ingredients by the name of the recipe they belong to
    private fun mapRecipeIngredientListByRecipe(ingredientList: ArrayList<RecipeIngredients>) {
        // Clearing first drops groups whose items are gone from the latest response. For example,
        // [A(Soup), B(Salad), C(Soup)] becomes {Soup: [A, C], Salad: [B]}.
        mShoppingMap.clear()
        if (ingredientList.size > 0) {
            for (i in ingredientList.indices) {
                val recipeName = ingredientList[i].recipeName
                if (mShoppingMap.containsKey(recipeName)) {
                    val list = mShoppingMap.get(recipeName)!!
                    list.add(ingredientList[i])
                    // The add above has already changed the stored list, so this put stores the
                    // same list again.
                    mShoppingMap.put(
                        recipeName!!,
                        list
                    )
                } else {
                    val list = ArrayList<RecipeIngredients>()
                    list.add(ingredientList[i])
                    // An ingredient with a null recipeName fails containsKey, reaches this branch
                    // and throws on the !! assertion.
                    mShoppingMap[recipeName!!] = list
                }
            }
        }
    }

    private fun removeCartItem(ingredientId: Int) {
        // The hasObservers guard stops repeated removals from stacking observers on the same
        // LiveData. Stacked observers would run the result handling more than once per response.
        if (!mCartViewModel.deleteFromResponse.hasObservers())
        mCartViewModel.deleteFromResponse.observe(this, Observer { res ->
            if (res != null) {
                when (res.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val response = res.data as BaseResponse<*>?
                        if (response?.result != null) {
                            setUpShoppingList()
                        }
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                    }
                    LiveResourceStatus.ERROR -> {
                        showSnackBarFromTop(res.message.toString())
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                    }
                    else -> {
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        })
        // The spinner shows only while the status equals 0, and null or any other value hides it.
        // setUpShoppingList guards this observer the same way, so only the first one registered is
        // attached.
        if (!mCartViewModel.getLoadingStatus().hasObservers())
        mCartViewModel.getLoadingStatus().observe(this, Observer { status ->
            mBinding.shopping!!.swipeRefreshLayout.isRefreshing = status != null && status == 0
        })
        // The request is sent only after the observers are attached, so its result is handled
        // here.
        mCartViewModel.deleteFromCart(ingredientId, this)
    }


    private fun setShoppingAdapter() {
        mShoppingAdapter =
            ShoppingAdapter(this, mShoppingMap, mOnRemoveFromCartClickListener)
        mBinding.shopping!!.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.shopping!!.recyclerView.setHasFixedSize(true)
        mBinding.shopping!!.recyclerView.adapter = mShoppingAdapter
        // A swipe gesture calls onRefresh, which reloads the list.
        mBinding.shopping!!.swipeRefreshLayout.setOnRefreshListener(this)
    }


    private fun setUpShoppingList() {
        if (!mCartViewModel.shoppingListResponse.hasObservers())
        mCartViewModel.shoppingListResponse.observe(this, Observer { res ->
            if (res != null) {
                when (res.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val response = res.data as BaseResponse<*>?
                        val ingredientList = response?.result as ArrayList<RecipeIngredients>?
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                        // A null result throws at the !! assertion. An empty list still goes
                        // through updateShoppingList, so the count and groups reset before the
                        // no-data text is shown.
                        if (ingredientList!!.isNotEmpty()) {
                            updateShoppingList(ingredientList)
                            mBinding.shopping!!.textNoData.visibility = View.GONE
                        } else {
                            updateShoppingList(ingredientList)
                            mBinding.shopping!!.textNoData.visibility = View.VISIBLE
                        }
                    }
                    LiveResourceStatus.ERROR -> {
                        showSnackBarFromTop(res.message.toString())
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                    }
                    else -> {
                        mBinding.shopping!!.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        })
        if (!mCartViewModel.getLoadingStatus().hasObservers())
        mCartViewModel.getLoadingStatus().observe(this, Observer { status ->
            mBinding.shopping!!.swipeRefreshLayout.isRefreshing = status != null && status == 0
        })
        mCartViewModel.getShoppingList(this)
    }

    private fun updateShoppingList(ingredientList: ArrayList<RecipeIngredients>) {
        // mCartCount keeps the exact size even when the badge is capped. For example, 12 items
        // store 12 and display "10+", while 7 items display "7".
        mCartCount = ingredientList.size

        // The toolbar badge shows at most "10+"
        if (ingredientList.size <= 10) {
            mBinding.shopping!!.toolbarTop!!.tvCartCount.text = "" + mCartCount
        } else if (ingredientList.size > 10) {
            mBinding.shopping!!.toolbarTop!!.tvCartCount.text = "10+"
        }

        mapRecipeIngredientListByRecipe(ingredientList)
        // A full redraw is needed because the adapter reads the map that was just rebuilt in
        // place.
        mShoppingAdapter.notifyDataSetChanged()
    }


    override fun onClick(view: View?) {
        if (view!!.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, since init and every observer dereference
        // mBinding.shopping.
        mBinding = DataBindingUtil.setContentView(this, com.belnoza.R.layout.activity_shopping_list)
        // ViewModelProviders scopes the view model to this activity, so it is kept across
        // configuration changes.
        mCartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)
        init()
    }

    override fun onRefresh() {
        // Once the observers are attached, a refresh only sends the list request again.
        setUpShoppingList()
    }

}
