/*
 * Shows one row per entry in subscriptions.json, each with a Subscribe button, followed by a
 * status line. The status line reports the result of the last Billing.purchase call.
 */
package com.velrovan.nebbible.view.subscription

import com.velrovan.nebbible.view.assetText
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.getNonScaledSp
import com.velrovan.nebbible.stubs.Billing
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils
import org.json.JSONArray

@Composable
fun subscription(mainActivity: MainActivity) {
    // Parsed once per entry into composition. Each object must hold name, price and id, or
    // getString throws JSONException.
    val plans = remember {
        val a = JSONArray(assetText(mainActivity, "subscriptions.json"))
        List(a.length()) { a.getJSONObject(it) }
    }
    // Empty until a button is pressed, so the status line shows nothing at first.
    var status by remember { mutableStateOf("") }
    Page("Subscription", mainActivity.navController) {
        for (plan in plans) {
            Text("${plan.getString("name")}: ${plan.getString("price")}")
            Button({
                // Passes the plan's id and reports success or failure by plan name.
                status = if (Billing.purchase(plan.getString("id"))) "You are subscribed (${plan.getString("name")})"
                else "The purchase was not completed"
            }) { SharedTextComponent("Subscribe", Color.White) }
        }
        Text(status)
    }
}

/** The text of the subscription and donation buttons. */
@Composable
fun SharedTextComponent(text: String, color: Color) {
    // Uses the same size setting as the praise text, utils.default_fontSize.
    Text(text, color = color, fontSize = getNonScaledSp(utils.default_fontSize))
}
