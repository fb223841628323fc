/*
 * Lists the products read from assets/products.json, shows one product in detail and keeps a list
 * of favourites. The choice passes between screens through the top-level selectedProduct and
 * selectedFavourite: they are set before navigating and read when a detail screen first composes.
 * ProductPage lays out a product with back, buy and next slot lambdas that the caller supplies as
 * plain function types. Favourites are written through productChurchDao and read back through
 * libraryDao. FavouriteDetail matches each favourite to the catalogue by id.
 */
package com.velrovan.nebbible.view.bibleProduct

import com.velrovan.nebbible.view.assetText
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nebbible.Entity.roomEntity.favouriteproduct
import com.velrovan.nebbible.R
import com.velrovan.nebbible.data.AppDatabase
import com.velrovan.nebbible.navigation.Screen
import com.velrovan.nebbible.view.Page
import org.json.JSONArray

/** A product of assets/products.json; [image] names its drawable. */
data class Product(val id: Int, val name: String, val price: String, val description: String, val link: String, val image: String)

/**
 * Keeps the file's order. Each entry needs all six keys, since org.json's getInt and getString
 * throw JSONException when a key is missing.
 */
fun products(context: Context): List<Product> {
    val a = JSONArray(assetText(context, "products.json"))
    return (0 until a.length()).map { i ->
        a.getJSONObject(i).run { Product(getInt("id"), getString("name"), getString("price"), getString("description"), getString("link"), getString("image")) }
    }
}

/** The product that ProductHome chose, and the favourite that ProductFavourite chose (indexes). */
var selectedProduct = 0
var selectedFavourite = 0

@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    // The file is parsed once when the screen enters composition, not on every recomposition.
    val all = remember { products(context) }
    Page("Bible Products", navController, actions = {
        TextButton(onClick = { navController.navigate(Screen.ProductFavourite.route) }) { Text(stringResource(R.string.product_favourites), color = Color.White) }
    }) {
        // The list position i is stored before navigating. ProductDetails reads it as its starting
        // index.
        all.forEachIndexed { i, p ->
            Text("${p.name}  ${p.price}", Modifier.padding(vertical = 8.dp).clickable { selectedProduct = i; navController.navigate(Screen.ProductDetails.route) })
        }
    }
}

/** One product: image, name, price, description, [extra], Buy Now (opens its link) and the next arrow. */
@Composable
private fun ProductPage(
    title: String, navController: NavHostController, p: Product?, back: Function2<Composer, Int, Unit>,
    buy: Function3<RowScope, Composer, Int, Any?>, next: Function2<Composer, Int, Unit>, onNext: () -> Unit, extra: @Composable () -> Unit
) {
    val context = LocalContext.current
    // The slot lambdas arrive as plain function types, so they are called directly with
    // currentComposer and a flag argument of 0.
    Page(title, navController, backIcon = { back(currentComposer, 0) }) {
        // With no product, only the no-favourites message appears, with no image or buttons.
        if (p == null) { Text(stringResource(R.string.product_no_favourites)); return@Page }
        // image is a drawable's name, looked up at run time in this package.
        Image(painterResource(context.resources.getIdentifier(p.image, "drawable", context.packageName)), p.name, Modifier.size(100.dp))
        Text(p.name, fontWeight = FontWeight.Bold)
        Text(p.price)
        Text(p.description)
        extra()
        Row {
            Button(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p.link))) }) { buy(this, currentComposer, 0) }
            Button(onClick = onNext) { next(currentComposer, 0) }
        }
    }
}

@Composable
fun ProductDetails(navController: NavHostController) {
    val context = LocalContext.current
    val all = remember { products(context) }
    val db = AppDatabase.get(context)
    // Clamped to the list, so a stored 7 with five products starts at 4.
    var index by remember { mutableStateOf(selectedProduct.coerceIn(all.indices)) }
    val p = all[index]
    // Keyed on p.id, so the favourite check runs again each time the next arrow moves to another
    // product.
    var fav by remember(p.id) { mutableStateOf(db.libraryDao().products().any { it.id == p.id }) }
    ProductPage("Product", navController, p, ProductDetailsContent.backArrow, ProductDetailsContent.buyLabel,
        ProductDetailsContent.nextArrow, { index = (index + 1) % all.size; selectedProduct = index }) {
        // Disabled once added. This screen only adds a favourite and never removes one.
        Button(enabled = !fav, onClick = { db.productChurchDao().favourite(favouriteproduct(p.id, p.name)); fav = true }) {
            Text(stringResource(if (fav) R.string.product_in_favourites else R.string.product_add_favourite))
        }
    }
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    // Read once when the screen enters composition, so a favourite added on another screen appears
    // only when this screen is composed again.
    val favourites = remember { AppDatabase.get(navController.context).libraryDao().products() }
    Page("Favourite Products", navController) {
        if (favourites.isEmpty()) Text(stringResource(R.string.product_no_favourites))
        favourites.forEachIndexed { i, f ->
            Text(f.name, Modifier.padding(vertical = 8.dp).clickable { selectedFavourite = i; navController.navigate(Screen.FavouriteDetail.route) })
        }
    }
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    val context = LocalContext.current
    val all = remember { products(context) }
    val favourites = remember { AppDatabase.get(context).libraryDao().products() }
    // An out-of-range stored index falls back to the first favourite.
    var index by remember { mutableStateOf(if (selectedFavourite in favourites.indices) selectedFavourite else 0) }
    // A favourite whose id is missing from the catalogue gives null, which ProductPage shows as
    // the no-favourites message.
    val p = favourites.getOrNull(index)?.let { f -> all.find { it.id == f.id } }
    ProductPage("Favourite Product", navController, p, FavouriteDetailContent.backArrow, FavouriteDetailContent.buyLabel,
        FavouriteDetailContent.nextArrow, { index = (index + 1) % favourites.size; selectedFavourite = index }) {}
}
