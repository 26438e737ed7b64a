/*
 * Shared helpers that let the screen tests run the app's activities under Robolectric the way the
 * device would. start() builds Main after storing the policy as accepted. follow() builds the
 * activity that a screen started from its intent, and answer() later delivers that activity's
 * result back to the caller, so multi-screen flows chain as follow, interact, answer. Finding and
 * tapping views goes through all(), tap() and tapHeaderIcon(), which refuse views that are not
 * actually drawn. Almost every helper runs idle() or waitFor(), because LiveData, binding and
 * background work reach the views only when the main looper runs.
 */
package com.zenvafen.cameratranslator.sections.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellevex.baseui.header.AdapterIconsHeader
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.image.crop.CropActivity
import com.zenvafen.cameratranslator.sections.image.ocr.OcrActivity
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.zenvafen.cameratranslator.sections.image.crop.R as CropR
import com.zenvafen.cameratranslator.sections.image.ocr.R as OcrR

/**
 * Main as the program starts it (its graph, the policy accepted), and the screens that Main's own
 * launchers start, started and answered as the system does.
 */
object MainScreen {

    /**
     * The cast to the app's own Application class fails if Robolectric runs a different
     * application class.
     */
    val app get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main thread's due work and the next frames (data binding applies on a frame). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun start(): MainActivity {
        runBlocking { PolicyRepositoryImpl(app).agree() }
        // setup() takes Main through create, start, resume and visible; idle() then lets the first
        // bindings apply.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun MainActivity.translationFragment() = supportFragmentManager.fragments.filterIsInstance<TranslationFragment>().single()

    /** The next screen that [caller] starts, started with its intent. */
    fun <T : Activity> follow(caller: Activity): Pair<T, Intent> {
        // Peeking leaves the start in the queue; nextStartedActivity then removes it, so the next
        // follow sees the next start.
        waitFor { shadowOf(caller).peekNextStartedActivity() != null }
        val intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // The intent is returned with the activity so that answer can deliver the result against
        // that same request.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() } to intent
    }

    /** Hands the [screen]'s result back to [caller] once it finishes. */
    fun answer(caller: Activity, started: Pair<Activity, Intent>) {
        val (screen, intent) = started
        // A screen sets its result before it finishes, so the result is read only once finish has
        // been called.
        waitFor { screen.isFinishing }
        // The result code and data are the ones the finished screen set, delivered as the answer
        // to the intent that started it.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Waits for work on other threads (the local servers, the database). */
    fun waitFor(condition: () -> Boolean) {
        // At most 400 rounds: each round runs 50 ms of main-looper time, checks the condition,
        // then sleeps 25 ms of real time so other threads can progress; the wait therefore lasts
        // at least about ten real seconds before it fails.
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /** The views of type [T] in this view's tree, in layout order. */
    inline fun <reified T : View> View.all(): List<T> = allViews().filterIsInstance<T>()

    /** Runs the next frames of [screen], each drawn as the display draws it (a pager scrolls as it is drawn). */
    fun frames(screen: Activity) {
        val root = screen.window.decorView
        // An offscreen bitmap the size of the window; createBitmap throws if the window has not
        // been laid out with a size.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Sixty frames of 16 ms each, about one second of animation.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** The language list of the language selector [selector], laid out whole so that each language is a row. */
    fun languageList(selector: Activity): RecyclerView {
        val list = selector.findViewById<RecyclerView>(com.sellevex.helper.languages.R.id.helper_languages_list)!!
        // measure(0, 0) passes unspecified specs; the layout then gives the list 1080 by 20000, so
        // a long list lays out its rows as children instead of holding them for scrolling.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /** The text of each row of a [languageList]: a language's name, or a section's title. */
    fun RecyclerView.languageRows(): List<String> = (0 until childCount).map { i ->
        getChildAt(i).let { it.findViewById<TextView>(com.sellevex.helper.languages.R.id.langaugeNameTextView)?.text ?: (it as? TextView)?.text ?: "" }.toString()
    }

    /** Asserts that [view] is drawn on screen (shown, with a visible area) and taps it. */
    fun tap(view: View) {
        idle()
        // getGlobalVisibleRect returns false when no part of the view is on screen, so hidden or
        // clipped views fail the test instead of being clicked.
        assertTrue("$view is not drawn", view.isShown && view.getGlobalVisibleRect(Rect()))
        view.performClick()
        idle()
    }

    /**
     * Crop, started by [from], passes its page on to OCR, whose text is translated and kept with
     * its finish button; both hand their results back. The text that OCR read.
     */
    fun cropAndRead(from: Activity): String? {
        val (crop, toCrop) = follow<CropActivity>(from)
        // Crop loads its pages asynchronously, and Next has something to send only once a page
        // exists.
        waitFor { crop.viewModel.images.size > 0 }
        tapHeaderIcon(crop, CropR.drawable.app_icon_next)
        val (ocr, toOcr) = follow<OcrActivity>(crop)
        waitFor { ocr.viewModel.textOcr.value != null }
        tapHeaderIcon(ocr, OcrR.drawable.app_icon_next)
        // The finish button is pressed only after the translation exists, so the translation is
        // kept with the text.
        waitFor { ocr.viewModel.vmTranslation.value != null }
        ocr.binding.translationTextBinding.lytButtons.lytFinishOk.imageViewSmallButton.performClick()
        // Results go back innermost first: OCR's to crop, then crop's to the screen that started
        // it.
        answer(crop, ocr to toOcr)
        answer(from, crop to toCrop)
        // Read after the flow ends; it is null if OCR produced no text.
        return ocr.viewModel.textOcr.value
    }

    /** Taps Main's Scan button, which sits between the footer's tabs (the footer's second view). */
    fun tapScan(main: MainActivity) = tap((main.binding.contentMain.footer.root as ViewGroup).getChildAt(1))

    /** Taps the icon showing [icon] as the header of [screen] draws it. */
    fun tapHeaderIcon(screen: Activity, icon: Int) {
        idle()
        // Header icon lists are recognised by their adapter type, so the icons of every header in
        // the window are searched.
        val rows = screen.window.decorView.all<RecyclerView>().filter { it.adapter is AdapterIconsHeader }
            .flatMap { list -> (0 until list.childCount).map { list to list.getChildAt(it) } }
        // Each drawn row's adapter item is compared by icon; singleOrNull gives null, and so the
        // error, when the icon is missing or shown twice.
        val (_, row) = rows.singleOrNull { (list, row) ->
            (list.adapter as AdapterIconsHeader).getObjForPosition(list.getChildAdapterPosition(row)).icon.get() == icon
        } ?: throw AssertionError("The header draws no icon $icon")
        // The row's single image button is what gets tapped.
        tap(row.all<ImageButton>().single())
    }

    /** Taps the view showing [text], or the first clickable view that holds it. */
    fun tapText(root: View, text: String) {
        // Only an exact, shown text matches.
        var view: View? = root.all<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("No view shows $text")
        // Climbs to the nearest clickable ancestor; if there is none, view becomes null and the !!
        // below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
    }
}
