/*
 * Signs the user in or out. The signed-in label is kept in shared preferences under "account", and
 * null there means signed out. Signing in passes the typed name and email to SignIn.signIn. When
 * it returns an account, the label "name (email)" is stored; when it returns null, the email error
 * shows.
 */
package com.velrovan.nebbible.view.loginscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.nebbible.MainActivity
import com.velrovan.nebbible.stubs.SignIn
import com.velrovan.nebbible.view.Page
import com.velrovan.nebbible.view.utils

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read once when the screen is entered; null shows the sign-in form.
    var account by remember { mutableStateOf(utils.sharedHelper.getString(mainActivity, "account")) }
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    Page("Sign In", navController) {
        if (account != null) {
            Text("Signed in as $account")
            // Clears both the stored value and the state, so the form appears at once.
            Button({ utils.sharedHelper.putString(mainActivity, "account", null); account = null }) { Text("Sign out") }
        } else {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
            // Only editing the email clears the refusal message; editing the name leaves it.
            OutlinedTextField(email, { email = it; refused = false }, Modifier.fillMaxWidth(), label = { Text("Email") })
            if (refused) Text("Please enter a valid email", color = Color.Red)
            Button({
                val a = SignIn.signIn(name, email)
                refused = a == null
                if (a != null) {
                    // The label is built from the returned account, not from the typed fields.
                    account = "${a.name} (${a.email})"
                    utils.sharedHelper.putString(mainActivity, "account", account)
                }
            }) { Text("Sign in") }
        }
    }
}
