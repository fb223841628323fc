/*
 * Composable functions that choose one stored popup image, show it with Coil's
 * SubcomposeAsyncImage, and fall back to the bundled popup_backupimage drawable. Every function
 * takes the same path: it calls workWithImageDownload, checks for a stored POPUP_IMAGE_APPID, asks
 * popupimageEntity_viewmodel whether an image exists, builds two candidate lists from
 * getNonLoadedANDLoadedImage, and remembers one random entry based on connectivity at first
 * composition. The functions share the view model (passed in, or in menuScreenHomePopupVerse
 * fetched from the activity), the sharedHelper preference, and the global adchanger flag, which
 * suppresses many of the draws when true. When the painter state is neither Loading nor Error,
 * updateLoadedImage(true, id) is called for any entry except the id -1 placeholder. The variants
 * differ only in modifiers, sizes, content scale, and whether adchanger also hides the
 * missing-image fallback.
 */
package com.velrovan.nebbible

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.nebbible.Entity.roomEntity.popupimageentity
import com.velrovan.nebbible.view.checkForInternet
import com.velrovan.nebbible.view.home.adchanger
import com.velrovan.nebbible.view.home.workWithImageDownload
import com.velrovan.nebbible.view.utils.Companion.POPUP_IMAGE_APPID
import com.velrovan.nebbible.view.utils.Companion.sharedHelper
import com.velrovan.nebbible.viewModel.popupimageEntity_viewmodel

/**
 * Draws the alert popup image into the caller's modifier. The Loading and Error fallback also uses
 * that modifier with no size of its own, while the Jesus, Bookmark and Dailyverse variants fix the
 * fallback at 300 dp.
 */
@Composable
fun imagechangeforAlert(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj : popupimageEntity_viewmodel) {

    // Runs on every composition of this function, before any branch is chosen, so whatever it does
    // is repeated on each recomposition.
    workWithImageDownload(mainActivity = mainActivity)

    // A null or empty stored app id skips the view model entirely and goes to the else branch.
    // There, an offline device always gets the backup drawable, and an online one gets it only
    // while adchanger.value is false.
    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {


        // With no stored image available, the backup drawable is shown. When adchanger.value is
        // true this branch draws nothing at all.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value) {
                Image(
                    painterResource(id = R.drawable.popup_backupimage),
                    "",
                    modifier = modifier
                )
            }

        } else {

            // The list for argument true, or a one-element list holding a placeholder with id -1
            // when that list is null or empty. The placeholder keeps the random() call below from
            // throwing NoSuchElementException on an empty list.
            val getLoadFalseImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Tries the argument-false list first, then the argument-true list, then the
            // placeholder. For example, if argument false returns an empty list and argument true
            // returns [A, B], an online pick lands on A or B.
            val getLoadTrueImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}
            // Online draws from the false pool and offline only from the true pool. The pick is
            // remembered, so recompositions keep showing the same entry.
            var popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }

            // While adchanger.value is true nothing is drawn here. The LaunchedEffect inside is
            // also never composed, so no entry is marked.
            if (!adchanger.value) {
                // The content lambda chooses what to draw from the painter's current state. The
                // image is inset 5 dp at start and end.
                SubcomposeAsyncImage(model = popupImage.image, "", modifier = modifier.padding(
                    start = 5.dp,
                    end = 5.dp
                ), contentScale = ContentScale.Fit,
                    content = {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            // A slow or failed fetch still shows something, because the bundled
                            // drawable stands in during Loading and Error.
                            Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                "",
                                modifier = modifier
                            )
                        } else {
                            // This runs once for the picked entry, after the success state has
                            // composed. The id -1 placeholder is never written back.
                            LaunchedEffect(popupImage.id) { if(popupImage.id != -1)popupImageViewmodelObj.updateLoadedImage(true,popupImage.id) }// update that data is loaded
                            // The else branch covers every state other than Loading and Error,
                            // which in Coil's state set includes Empty as well as Success. If the
                            // state later returns to Loading or Error and then leaves again, the
                            // LaunchedEffect leaves and re-enters composition and runs again for
                            // the same id.
                            SubcomposeAsyncImageContent()
                        }
                    }

                )

            }


        }

    } else {

        // The offline check comes first, so an offline device shows the backup even when
        // adchanger.value is true.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier)
        } else {
           if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier)}}
    }


}

/**
 * Follows the same decision tree as imagechangeforAlert. It differs only in sizing the Loading and
 * Error fallback to 300 by 300 dp.
 */
@Composable
fun imagechangeforAlertJesus(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj : popupimageEntity_viewmodel) {


    // Called ahead of the app-id gate on every composition, exactly as in imagechangeforAlert.
    workWithImageDownload(mainActivity = mainActivity)


    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value) {
                Image(
                    painterResource(id = R.drawable.popup_backupimage),
                    "",
                    modifier = modifier
                )
            }

        }
        else {

            // The argument-true list, or the id -1 placeholder list when it is null or empty, so
            // it is never empty.
            val getLoadFalseImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))} else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Same fallback order as imagechangeforAlert: argument false, then argument true, then
            // the placeholder.
            val getLoadTrueImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}
                    else
                    {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}

            // remember has no keys. Connectivity is therefore read only at first composition, and
            // the pick holds until this call leaves composition. Lists rebuilt on later
            // recompositions no longer affect it.
            val popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }

            // When adchanger.value is true, neither the image nor the mark-as-loaded effect is
            // composed.
            if (!adchanger.value) {
                SubcomposeAsyncImage(model = popupImage.image, "", modifier = modifier.padding(
                    start = 5.dp,
                    end = 5.dp
                ), contentScale = ContentScale.Fit,
                    content = {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            // The fallback is pinned to 300 by 300 dp. If the caller's modifier
                            // already fixes a size, that earlier size wins, because the first size
                            // modifier in a chain bounds the later ones.
                            Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                "",
                                modifier = modifier.height(300.dp).width(300.dp))
                        } else {

                            // As in imagechangeforAlert, this runs once for the picked entry, and
                            // the id -1 placeholder is skipped.
                            LaunchedEffect(popupImage.id) { if(popupImage.id != -1)popupImageViewmodelObj.updateLoadedImage(true,popupImage.id) }// update that data is loaded
                            SubcomposeAsyncImageContent()
                        }
                    }

                )

            }


        }

    } else {
        // Offline with no app id shows the backup regardless of adchanger. Online, it shows the
        // backup only while adchanger.value is false.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
            )
        } else { if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
        )}}
    }


}


/**
 * Same tree as imagechangeforAlertJesus, but the parameters come in the order modifier, view
 * model, activity, which callers must match by name or position.
 */
@Composable
fun imagechangeforAlertBookmark(modifier: Modifier, popupImageViewmodelObj : popupimageEntity_viewmodel, mainActivity: MainActivity) {

    // Runs before any branch on every composition, like the other variants.
    workWithImageDownload(mainActivity = mainActivity)

    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        // A missing image shows the backup only when adchanger.value is false.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value) {
                Image(
                    painterResource(id = R.drawable.popup_backupimage),
                    "",
                    modifier = modifier
                )
            }

        } else {

            // Never empty: the id -1 placeholder fills in when the argument-true list is null or
            // empty.
            val getLoadFalseImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))} else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Online candidate list: argument false first, falling back to argument true and then
            // the placeholder.
            val getLoadTrueImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {
                    popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}
            // For example, online with the argument-false list equal to [C], the pick is always C.
            // Offline with an empty argument-true list, the pick is the id -1 placeholder.
            var popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }

            if (!adchanger.value) {
                SubcomposeAsyncImage(model = popupImage.image, "", modifier = modifier.padding(
                    start = 5.dp,
                    end = 5.dp
                ), contentScale = ContentScale.Fit,
                    content = {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            // Unlike the Jesus and Dailyverse fallbacks, this one sets
                            // ContentScale.Fit explicitly on the 300 dp backup.
                            Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                "",
                                modifier = modifier.height(300.dp).width(300.dp),
                                contentScale = ContentScale.Fit)
                        } else {
                            // Keyed on the picked id, so it runs once per entry while this branch
                            // stays composed. The placeholder id -1 is never passed to
                            // updateLoadedImage.
                            LaunchedEffect(popupImage.id) { if(popupImage.id != -1)popupImageViewmodelObj.updateLoadedImage(true,popupImage.id) }// update that data is loaded
                            // Draws the painter's current result inside the padded, Fit-scaled
                            // slot.
                            SubcomposeAsyncImageContent()
                        }
                    }

                )

            }


        }
    } else {
        // Offline wins over adchanger here too: the backup is drawn even when adchanger.value is
        // true.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
            )
        } else { if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
        )}}

    }

}


/**
 * Same tree and the same 300 dp fallback as imagechangeforAlertJesus, with the same parameter
 * order as imagechangeforAlert.
 */
@Composable
fun imagechangeforAlertDailyverse(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj : popupimageEntity_viewmodel) {

    workWithImageDownload(mainActivity = mainActivity)


    // A stored app id is required before the view model is consulted.
    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        // The missing-image backup is gated on adchanger, as in the first three variants.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value) {
                Image(
                    painterResource(id = R.drawable.popup_backupimage),
                    "",
                    modifier = modifier
                )
            }

        }
        else {

            // The argument-true list or the id -1 placeholder, which guarantees random() has an
            // element.
            val getLoadFalseImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))} else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Argument false, then argument true, then the placeholder, in that order.
            val getLoadTrueImage =
                if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}
                    else
                    {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}

            // The pick is fixed at first composition, including the online or offline choice of
            // list.
            val popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }

            if (!adchanger.value) {
                SubcomposeAsyncImage(model = popupImage.image, "", modifier = modifier.padding(
                    start = 5.dp,
                    end = 5.dp
                ), contentScale = ContentScale.Fit,
                    content = {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            // The fallback is drawn at 300 by 300 dp unless the caller's modifier
                            // has already set a size.
                            Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                "",
                                modifier = modifier.height(300.dp).width(300.dp))
                        } else {

                            // This runs once for the picked entry; the id -1 placeholder is
                            // skipped.
                            LaunchedEffect(popupImage.id) { if(popupImage.id != -1)popupImageViewmodelObj.updateLoadedImage(true,popupImage.id) }// update that data is loaded
                            SubcomposeAsyncImageContent()
                        }
                    }

                )

            }


        }

    } else {
        // Without an app id, the backup is shown offline unconditionally and online only when
        // adchanger.value is false.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
            )
        } else {  if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
        )}}
    }

}




// menuscreen home popupverse

@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity){
    // ViewModelProvider on the activity returns the activity-scoped instance, so this shares its
    // data with callers that pass the activity's popupimageEntity_viewmodel. This function takes
    // no modifier and lays out with a plain Modifier.
    var popupImageViewmodelObj = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    // Called on every composition, before the view model checks below.
    workWithImageDownload(mainActivity = mainActivity)


    // A null or empty stored app id sends control to the connectivity and adchanger branch at the
    // end.
    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        // Unlike the first four variants, the missing-image backup here is drawn regardless of
        // adchanger.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

           // FillBounds stretches the drawable to whatever size the parent gives it, without
           // keeping its aspect ratio.
           Image(painterResource(id = R.drawable.popup_backupimage), "",
               modifier = Modifier,

               contentScale = ContentScale.FillBounds,
                )

        }
        else {

            // Falls back to the id -1 placeholder list when the argument-true list is null or
            // empty.
            val getLoadFalseImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Prefers the argument-false list, then the argument-true list, then the placeholder.
            val getLoadTrueImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}
            // The pick is remembered, so a recomposition keeps the same entry.
            val popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }


             // The async image and the mark-as-loaded effect are skipped entirely while
             // adchanger.value is true.
             if (!adchanger.value) {
                 SubcomposeAsyncImage(model = popupImage.image,
                     "",
                     modifier = Modifier.padding(
                         start = 5.dp,
                         end = 5.dp
                     ),
                     contentScale = ContentScale.Fit,
                     content = {
                         val state = painter.state
                         if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                             // The fallback is fixed at 300 by 300 dp with Fit, independent of any
                             // caller layout.
                             Image(
                                 painter = painterResource(R.drawable.popup_backupimage),
                                 "",
                                 modifier = Modifier.height(300.dp).width(300.dp),
                                 contentScale = ContentScale.Fit
                                 )
                         } else {

                             // Runs once per picked id while composed. The id -1 placeholder is
                             // excluded from updateLoadedImage.
                             LaunchedEffect(popupImage.id) { if (popupImage.id != -1) popupImageViewmodelObj.updateLoadedImage(
                                 true,
                                 popupImage.id
                             ) }// update that data is loaded
                             // Draws the loaded painter with the 5 dp horizontal inset applied to
                             // the outer image.
                             SubcomposeAsyncImageContent()
                         }
                     }

                 )
             }

        }

    } else {
        // An offline device shows the backup even when adchanger.value is true.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = Modifier
                )
        } else { if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = Modifier
               )}}
    }

}


// readingplan onedaycompleted

@Composable
fun readingplanOneDayCompleted(mainActivity: MainActivity,popupImageViewmodelObj: popupimageEntity_viewmodel){
    // Takes no modifier. The loaded image has a fixed size, and both missing-image and Loading or
    // Error fallbacks draw their own sizes.
    workWithImageDownload(mainActivity = mainActivity)


    // With no stored app id, the function skips to the connectivity branch.
    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

            // Shown whenever no image is available, with no adchanger check.
            Image(painterResource(id = R.drawable.popup_backupimage), "",
                modifier = Modifier,
                contentScale = ContentScale.Fit
                )


        }
        else {

            // Never empty, thanks to the id -1 placeholder.
            val getLoadFalseImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // Same three-step fallback as the other variants.
            val getLoadTrueImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}
            // remember without keys keeps this entry until the function leaves composition.
            val popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }


             // adchanger.value true suppresses the image and the loaded mark.
             if (!adchanger.value) {
                 // Size comes before padding, so the box is 360 by 360 dp and the content area
                 // inside it is 350 dp wide by 360 dp high. FillBounds stretches the image to that
                 // area without keeping its aspect ratio.
                 SubcomposeAsyncImage(model = popupImage.image,
                     "",
                     modifier = Modifier.height(360.dp)
                         .width(360.dp)
                         .padding(
                         start = 5.dp,
                         end = 5.dp
                     ), contentScale = ContentScale.FillBounds,
                     content = {
                         val state = painter.state
                         if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                             // The backup is drawn at 300 by 300 dp, smaller than the 360 dp box
                             // of the loaded image.
                             Image(
                                 painter = painterResource(R.drawable.popup_backupimage),
                                 "",
                                 modifier = Modifier.height(300.dp).width(300.dp),
                                 contentScale = ContentScale.Fit)
                         } else {

                             // Marks the picked entry once per id. The placeholder id -1 is never
                             // written.
                             LaunchedEffect(popupImage.id) { if (popupImage.id != -1) popupImageViewmodelObj.updateLoadedImage(
                                 true,
                                 popupImage.id
                             ) }// update that data is loaded
                             // Draws the result stretched to the 350 by 360 dp content area.
                             SubcomposeAsyncImageContent()
                         }
                     }

                 )
             }

        }

    } else {
        // Offline shows the backup regardless of adchanger. Online shows it only while
        // adchanger.value is false.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = Modifier
           )
        } else { if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = Modifier
           )}}
    }

}



/**
 * Takes the activity first, then the modifier, then the view model. The missing-image backup is
 * drawn regardless of adchanger, as in menuScreenHomePopupVerse and readingplanOneDayCompleted.
 */
@Composable
fun dailyversePopupImage(mainActivity: MainActivity,modifier: Modifier,popupImageViewmodelObj : popupimageEntity_viewmodel){

    // Runs before the app-id gate on every composition.
    workWithImageDownload(mainActivity = mainActivity)

    // A stored app id is required to reach the view model at all.
    if (!sharedHelper.getString(mainActivity,POPUP_IMAGE_APPID).isNullOrEmpty()) {

        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {

            // Fills the caller's modifier with the backup, scaled with Fit.
            Image(painterResource(id = R.drawable.popup_backupimage), "",
                modifier = modifier,
                contentScale = ContentScale.Fit)

        }
        else {

            // The id -1 placeholder stands in when the argument-true list is null or empty.
            val getLoadFalseImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}
            // The online list prefers argument false, then argument true, then the placeholder.
            val getLoadTrueImage =
                if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
                    if(popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {listOf(popupimageentity(-1,"","","","",false))}else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)}}
                else {popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)}
            // The connectivity check happens once, inside remember, at first composition.
            val popupImage : popupimageentity = remember { if(checkForInternet(mainActivity)) {getLoadTrueImage.random()} else {getLoadFalseImage.shuffled().random()} }


            // Nothing below is composed while adchanger.value is true.
            if (!adchanger.value) {
                SubcomposeAsyncImage(model = popupImage.image,
                    "", modifier = modifier
                        .padding(
                            start = 5.dp,
                            end = 5.dp
                        ),
                    contentScale = ContentScale.Fit,
                    content = {
                        val state = painter.state
                        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                            // The fallback takes the caller's modifier plus 300 dp sizes, and any
                            // size the caller set first takes precedence.
                            Image(
                                painter = painterResource(R.drawable.popup_backupimage),
                                "", modifier = modifier.height(300.dp).width(300.dp),
                                contentScale = ContentScale.Fit)
                        } else {

                            // This runs once for the picked entry; the id -1 placeholder is
                            // skipped.
                            LaunchedEffect(popupImage.id) { if (popupImage.id != -1) popupImageViewmodelObj.updateLoadedImage(
                                true,
                                popupImage.id
                            ) }// update that data is loaded
                            // Draws the painter's result with 5 dp start and end padding on top of
                            // the caller's modifier.
                            SubcomposeAsyncImageContent()
                        }
                    }

                )
            }

        }


    } else {
        // An offline device gets the backup even when adchanger.value is true.
        if (!checkForInternet(mainActivity)) {
            Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
            )
        } else { if (!adchanger.value) {Image(painterResource(id = R.drawable.popup_backupimage), "", modifier = modifier
           )}}
    }



}
