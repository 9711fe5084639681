/*
 * Replays a scripted session in MainActivity under Robolectric and builds a text transcript of
 * every screen. run() reads the steps and builds the launch intent from the leading KEY=VALUE
 * lines. For each remaining step it acts, waits in settle() until the snapshot stops changing, and
 * appends the snapshot and any started intents through report() to the out buffer, which is
 * written to file at the end. tap() searches dialogs, open drawers, the screen and toolbar menus
 * in that order, and note() records a step that found nothing instead of failing.
 */
package com.bravevan.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.AppHost
import com.bravevan.myapplication.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * The host side of the start command: Robolectric launches the app's launcher activity the way
 * Android would, performs the steps listed in the file named by -Dstart.steps (one per line), and
 * after each step writes what the screen shows to the file named by -Dstart.output.
 * Not a test: surefire runs it only when asked with -Dtest=StartRunner.
 *
 * Steps: KEY=VALUE before the first other step (launch intent extra, e.g. LINK_URL=...),
 * tap:<text> (or tap:#<view id>; a toolbar menu item by its title), drawer, type:<text>, back, wait, online (connectivity comes back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartRunner {

    /**
     * Transcript of the whole run; it is written out only after the last step, so an exception
     * mid-run leaves no file.
     */
    private val out = StringBuilder()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        // Without -Dstart.steps the list is empty and only the launch is reported; blank lines are
        // dropped before the extras are split off.
        val steps = System.getProperty("start.steps")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
        // Only lines at the head count as extras. For example, LINK_URL=x followed by tap:News
        // gives one extra, while a KEY=VALUE line after a tap is parsed as a step.
        val extras = steps.takeWhile { it.matches(Regex("[A-Z_]+=.*")) }
        // the device is online, as a phone with a data connection is
        val connectivity = AppHost.goOnline()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // Splits at the first '=', so a value may itself contain '='; every extra is put as a
        // String.
        extras.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The launch must stay unchanged for 2 s before the first report, against 600 ms for an
        // ordinary step.
        settle(activity, Duration.ofSeconds(2))
        report(activity, "launch" + extras.joinToString("") { " $it" })

        for (step in steps.drop(extras.size)) {
            // Splits at the first colon: "tap:#image_view_search" gives command tap with argument
            // #image_view_search, "back" gives an empty argument, and any later colons stay in the
            // argument.
            val command = step.substringBefore(':')
            val argument = step.substringAfter(':', "")
            // The wait step does nothing itself; it only lengthens this step's quiet window to 3
            // s.
            var quiet = Duration.ofMillis(600)
            when (command) {
                "tap" -> tap(activity, argument)
                "drawer" -> activity.findViewById<DrawerLayout>(com.bravevan.myapplication.R.id.root).openDrawer(GravityCompat.START, false)
                "type" -> (activity.window.currentFocus as? TextView)?.let {
                    it.append(argument)
                    // Sends the search action the keyboard would send after typing; only the
                    // focused TextView receives the text.
                    it.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                } ?: note("no focused field")
                "back" -> activity.onBackPressed()
                "wait" -> quiet = Duration.ofSeconds(3)
                "online" -> {
                    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
                }
                else -> note("unknown step")
            }
            settle(activity, quiet)
            report(activity, step)
            // Stops once back or another step finishes the activity, and later steps are not run.
            if (activity.isFinishing) break
        }
        // Uses this default path when -Dstart.output is absent.
        File(System.getProperty("start.output", "target/start-output.txt")).writeText(out.toString())
    }

    /**
     * Taps the view showing [text]: in a dialog first, then in an open drawer, then on the screen,
     * else the toolbar's menu item with that title.
     * `#name` taps the view with that id, e.g. `#image_view_search`.
     */
    private fun tap(activity: MainActivity, text: String) {
        val root = activity.window.decorView
        // The id name is resolved in the app's package, and a view that isn't found is noted
        // rather than failing the run.
        if (text.startsWith("#")) {
            root.findViewById<View>(activity.resources.getIdentifier(text.drop(1), "id", activity.packageName))?.performClick() ?: note("nothing to tap: $text")
            return
        }
        // Dialogs come first, then open drawers, then the screen with drawers skipped, so a label
        // in a sheet wins over the same label behind it.
        val found = dialogs().asSequence().flatMap { textViews(it.window!!.decorView, false) } +
            drawers(root).filter { (layout, drawer) -> layout.isDrawerOpen(drawer) }.asSequence().flatMap { textViews(it.second, false) } +
            textViews(root)
        // An exact match (trimmed, ignoring case) anywhere in that order beats a partial match;
        // the lazy sequence is walked again for the second search.
        val target = found.firstOrNull { it.text.toString().trim().equals(text, ignoreCase = true) }
            ?: found.firstOrNull { it.text.toString().contains(text, ignoreCase = true) }
        // A view with a matching content description, such as an image button, is tried only when
        // no text matched.
        var view: View? = target ?: described(root).firstOrNull { it.contentDescription.toString().equals(text, ignoreCase = true) }
        // The nearest clickable ancestor takes the click, since a label inside a clickable row
        // isn't clickable itself.
        while (view != null && !view.isClickable) view = view.parent as? View
        // Falls back to the toolbar menu only when no view was found, and notes a miss only when
        // no shown menu item has that title.
        view?.performClick() ?: tapMenuItem(root, text) ?: note("nothing to tap: $text")
    }

    /** Taps the item titled [text] in the menu of a shown toolbar (its overflow items included). */
    private fun tapMenuItem(view: View, text: String): Boolean? = when {
        // Hidden branches are skipped, so a toolbar that is out of view is never used.
        !view.isShown -> null
        // Reads the Menu object rather than the views, which is how overflow items without an
        // on-screen view are reached.
        view is Toolbar -> (0 until view.menu.size()).map { view.menu.getItem(it) }
            .firstOrNull { it.isVisible && it.title.toString().equals(text, ignoreCase = true) }
            ?.let { view.menu.performIdentifierAction(it.itemId, 0) }
        // The first toolbar in child order that has the item wins; null means none did.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tapMenuItem(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Runs the main thread, drawing frames as a screen would, until the screen has not changed
     * for [quiet] (at most 20 s).
     */
    private fun settle(activity: MainActivity, quiet: Duration) {
        // A hard cap: once it is reached, the method returns even if the screen is still changing.
        val end = System.currentTimeMillis() + 20_000
        var last = ""
        var since = System.currentTimeMillis()
        val root = activity.window.decorView
        // Sized once from the decor view as it is now; coerceAtLeast(1) avoids a zero-sized
        // bitmap, which createBitmap rejects.
        val frame = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        while (System.currentTimeMillis() < end) {
            // Each round advances the fake clock by 100 ms and draws a frame, so animations and
            // posted work move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.draw(frame)
            val now = snapshot(activity)
            // Any change in the snapshot text resets the quiet timer. For example, with 600 ms
            // quiet and a list that fills after 1 s, the earliest return is about 1.6 s.
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= quiet.toMillis()) return
            // Real time, so background threads such as network calls can progress.
            Thread.sleep(50)
        }
    }

    private fun report(activity: MainActivity, step: String) {
        out.append("== ").append(step).append('\n').append(snapshot(activity))
        // Drains every intent started since the last report; generateSequence stops at the first
        // null.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
            out.append("intent started: ").append(it.action ?: it.component?.className)
                .append(it.data?.let { data -> " $data" } ?: "")
                .append(it.extras?.keySet()?.joinToString("") { key -> " $key=${it.extras?.get(key)}" } ?: "")
                .append('\n')
            // An intent naming an activity class other than MainActivity is also launched and its
            // screen printed; implicit intents, such as dialing, are only listed.
            it.component?.className?.takeIf { name -> name != MainActivity::class.java.name }?.let { _ -> showActivity(it) }
        }
        out.append('\n')
    }

    /** Starts an activity of the app that the screen started, and prints what it shows. */
    @Suppress("UNCHECKED_CAST")
    private fun showActivity(intent: Intent) {
        // The class comes from the intent's component and is cast unchecked to an Activity class.
        // After launch it idles a fixed 500 ms of fake time instead of settling.
        val started = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        out.append("activity ").append(started.javaClass.simpleName).append(": ")
            .append(texts(started.window.decorView, false).joinToString(" | ")).append('\n')
    }

    private fun snapshot(activity: MainActivity): String {
        val lines = StringBuilder()
        val root = activity.window.decorView
        // The screen line leaves drawers out, and each open drawer gets its own line below, so no
        // text is printed twice.
        lines.append("screen: ").append(texts(root, skipDrawers = true).joinToString(" | ")).append('\n')
        drawers(root).filter { (layout, drawer) -> layout.isDrawerOpen(drawer) }.forEach { (_, drawer) ->
            lines.append("drawer: ").append(texts(drawer, skipDrawers = false).joinToString(" | ")).append('\n')
        }
        dialogs().forEach { lines.append("dialog: ").append(texts(it.window!!.decorView, false).joinToString(" | ")).append('\n') }
        // A web view reports its last loaded URL, or, for loaded data, its base URL or else the
        // raw data.
        webViews(root).forEach { lines.append("web view: ").append(shadowOf(it).lastLoadedUrl ?: shadowOf(it).lastLoadDataWithBaseURL?.let { page -> page.baseUrl ?: page.data }).append('\n') }
        return lines.toString()
    }

    /**
     * The shadow keeps every dialog ever shown, so only those still showing count.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun texts(view: View, skipDrawers: Boolean): List<String> = textViews(view, skipDrawers)
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }.toList()

    /**
     * Hidden views and everything beneath them are skipped. With skipDrawers set, a drawer child
     * of a DrawerLayout is skipped even when it is open.
     */
    private fun textViews(view: View, skipDrawers: Boolean = true): Sequence<TextView> = when {
        !view.isShown -> emptySequence()
        skipDrawers && view.parent is DrawerLayout && isDrawer(view) -> emptySequence()
        view is TextView -> sequenceOf(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { textViews(view.getChildAt(it), skipDrawers) }
        else -> emptySequence()
    }

    /** Shown views with a content description (an image button has no text). */
    private fun described(view: View): Sequence<View> = when {
        !view.isShown -> emptySequence()
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { described(view.getChildAt(it)) }
        view.contentDescription != null -> sequenceOf(view)
        else -> emptySequence()
    }

    /**
     * A DrawerLayout's drawers carry a layout gravity such as START, while its content child has
     * gravity 0; children of a DrawerLayout have DrawerLayout.LayoutParams, so the cast holds for
     * them.
     */
    private fun isDrawer(child: View) = (child.layoutParams as DrawerLayout.LayoutParams).gravity != 0

    /**
     * Lists every drawer under the view, paired with its layout, whether open or not; callers
     * filter with isDrawerOpen. Children of a DrawerLayout are not searched further.
     */
    private fun drawers(view: View): List<Pair<DrawerLayout, View>> = when (view) {
        is DrawerLayout -> (0 until view.childCount).map { view to view.getChildAt(it) }
            .filter { (_, child) -> isDrawer(child) }
        is ViewGroup -> (0 until view.childCount).flatMap { drawers(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webViews(view: View): List<WebView> = when {
        // A shown WebView is taken whole, without looking at its children; a hidden one falls
        // through to the ViewGroup branch.
        view is WebView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun note(message: String) {
        out.append("(").append(message).append(")\n")
    }
}
