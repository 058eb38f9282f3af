/*
 * Drives a product search box in a toolbar activity: it shows the box with recent and trending
 * keywords, fetches live suggestions as the user types and hands the chosen keyword to the
 * activity to launch a search. Past searches are kept in a small text file in the app's files
 * directory, one keyword per line with the newest at the end, capped at ten lines by
 * saveToHistory. getSearchHistoryList reads that file newest-first, and the file helpers below
 * rewrite it in place. The activity passed to the constructor owns every view touched here, so
 * each method works through it rather than holding views of its own.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the search interface for the product search screen; one instance keeps the last typed
 * text and the pending suggestion request between calls.
 */
public class ProductSearchView implements SearchViewInterface {
    /**
     * Number of trending keywords asked of the catalog repository each time the history panel
     * loads.
     */
    private static final int TRENDING_PAGE_SIZE = 10;
    /**
     * Holds the subscription of each trending-keywords request started by getSearchHistoryList.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Scheduler that runs the trending-keywords fetch; it is injected rather than fixed, so the
     * threading is chosen by the caller.
     */
    private final io.reactivex.Scheduler mSubscribeOnScheduler;
    /**
     * Scheduler that delivers trending results and errors, where the views are updated.
     */
    private final io.reactivex.Scheduler mObserveOnScheduler;

    private BaseToolBarActivity mBaseToolbarActivity;
    /**
     * Text most recently typed or set; it is sent along with the chosen keyword when a search is
     * launched. It starts empty.
     */
    public String searchLetters = "";
    /**
     * Latest suggestion request, kept so a new keystroke or closeSearchHistory can cancel it
     * before its answer arrives.
     */
    private Call<SuggestionResponse> call;

    public ProductSearchView(BaseToolBarActivity baseToolbarActivity,
                             Scheduler subscribeOnScheduler,
                             Scheduler observeOnScheduler) {
        mBaseToolbarActivity = baseToolbarActivity;
        mSubscribeOnScheduler = subscribeOnScheduler;
        mObserveOnScheduler = observeOnScheduler;
    }

    /**
     * Loads the product-specific search layout on the toolbar and initializes
     * the search box.
     */
    @Override
    public void setSearchLayout() {
        try {
            // Order matters: the product layout is put in place first, this object is registered
            // as the search state, and only then is the search view set up on that layout.
            mBaseToolbarActivity.setSearchLayoutForProduct();
            mBaseToolbarActivity.setSearchState(this);
            mBaseToolbarActivity.initSearchView();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchLayout", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void show() {
        try {
            // Collapsing before re-running setSearchLayout and expanding again rebuilds the search
            // box each time it is shown, even if it was already open.
            mBaseToolbarActivity.getMenu().findItem(R.id.action_search).collapseActionView();
            setSearchLayout();
            mBaseToolbarActivity.getMenu().findItem(R.id.action_search).expandActionView();
            // Loading history and trending keywords while the suggestion list is hidden means the
            // panel opens on history, not on stale suggestions.
            getSearchHistoryList();
            mBaseToolbarActivity.hideSearchList();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("show", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void searchText_OnChange(final CharSequence text) {
        try {
            if (call != null) {
                call.cancel();
            }
            this.searchLetters = text.toString();
            // A customer id is sent only when no account number is known; with an account number
            // present it stays null.
            String customerId = null;
            String accountId = MelvoVanAccountManager.getAccountNumber();
            if (accountId == null) {
                customerId = MelvoVanAccountManager
                        .getSearchCustomerId();
            }
            String sessionId = MelvoVanAccountManager.getSearchSessionId();
            // The language code comes from preferences and falls back to "en-US" when none is
            // stored.
            call = mBaseToolbarActivity.getApiManager().getSecureSuggestionApiInterface().getSuggestion(text.toString(), PreferenceManager
                    .getInstance()
                    .getStringValue(
                            "languageCode",
                            "en-US"), accountId, customerId,
                    sessionId,
                    mBaseToolbarActivity.getCidId());
            call
                    .enqueue(new BaseCallback<SuggestionResponse>(
                            mBaseToolbarActivity, false, null) {
                        @Override
                        public void onResponse(Call<SuggestionResponse> call, Response<SuggestionResponse> response) {
                            try {
                                // The base callback runs first; the list is then filled only for a
                                // successful response, and any other response is just logged.
                                super.onResponse(call, response);
                                if (response.isSuccessful()) {
                                    SuggestionResponse suggestionResponse = response.body();
                                    mBaseToolbarActivity.setSmartSearchList(
                                            suggestionResponse,
                                            text.toString());
                                } else
                                    Timber.d("response not successful");
                            } catch (Exception ex) {
                                HandleExceptionUtils.handleException("onResponse", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
                            }
                        }
                    });
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("searchText_OnChange", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public boolean isSearchBarEmpty() {
        try {
            // A null text or an empty string counts as empty; if reading the box throws, the
            // method answers false.
            return mBaseToolbarActivity.getSearchBoxEditText().getText() == null
                    || mBaseToolbarActivity.getSearchBoxEditText().getText()
                    .toString().isEmpty();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return false;
    }

    @Override
    public void setClearTextIconInSearchBar() {
        try {
            // Removing all four compound drawables leaves the search box with no icon.
            mBaseToolbarActivity.getSearchBoxEditText()
                    .setCompoundDrawables(null, null, null, null);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setClearTextIconInSearchBar", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Reports whether the file exists, answering false when the check throws.
     */
    public boolean doesFileExist(File file) {
        try {
            return file.exists();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("doesFileExist", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return false;
    }

    @Override
    public void getSearchHistoryList() {
        // Start tracking time when view loaded
        OptimizeEventManager
                .Companion
                .getInstance()
                .trackStart(OptimizeEventManager.TrackPage.SearchPageLoadData, System
                        .currentTimeMillis());
        mBaseToolbarActivity.clearHistory();
        // The container is made invisible, not gone, while the lists are rebuilt.
        mBaseToolbarActivity.getSearchHistoryContainer().setVisibility(View.INVISIBLE);

        FileInputStream fis = null;
        BufferedReader reader = null;
        List<String> historyList = new ArrayList<String>();
        File file;
        try {
            // getFileStreamPath resolves the name inside the app's files directory, the same place
            // the stream below opens by path.
            file = mBaseToolbarActivity.getFileStreamPath(Constants.getSearchHistoryFilename());

            // history list file is exists
            if (doesFileExist(file)) {
                fis = new FileInputStream(mBaseToolbarActivity
                        .getFilesDir().getPath()
                        + "/"
                        + Constants.getSearchHistoryFilename());
                reader = new BufferedReader(new InputStreamReader(fis));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    String simpleKeyWord = line.trim();
                    // Blank lines are skipped; each kept line is trimmed.
                    if (simpleKeyWord.length() != 0) {
                        // Initially file gets loaded in reverse order,
                        // So adding in list beginning
                        historyList.add(0, simpleKeyWord);
                    }
                }
                reader.close();
                fis.close();
            }
            // Runs with an empty list when the file is missing, so the panel still gets an update.
            mBaseToolbarActivity.showSearchListHelper(historyList, true);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing here again covers the IOException path, where the closes inside the try are
            // skipped.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Timber.d(e);
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Timber.d(e);
                }
            }
        }

        CatalogRepository catalogRepo =
                mBaseToolbarActivity
                        .getApiManager()
                        .getCatalogRepo();
        // Fetches up to ten trending keywords; results and errors arrive on the observe-on
        // scheduler and go to the two handlers below.
        compositeDisposable
                .add(catalogRepo
                        .getTrendingKeywords(TRENDING_PAGE_SIZE)
                        .subscribeOn(mSubscribeOnScheduler)
                        .observeOn(mObserveOnScheduler)
                        .subscribe(
                                this::onTrendingFetchSuccess,
                                this::onTrendingFetchError
                        ));
    }

    /**
     * Shows the trending list and then ends the load timer started in getSearchHistoryList.
     */
    private void onTrendingFetchSuccess(List<String> trending) {
        try {
            mBaseToolbarActivity.showSearchTrendingList(trending);

            OptimizeEventManager
                    .Companion
                    .getInstance()
                    .trackEnd(
                            OptimizeEventManager.TrackPage.SearchPageLoadData,
                            System.currentTimeMillis()
                    );
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onTrendingFetchSuccess", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * A failed trending fetch is only logged; the panel keeps the history already shown and the
     * load timer is left running.
     */
    private void onTrendingFetchError(Throwable ex) {
        try {
            Timber.w(ex);
        } catch (Exception exp) {
            HandleExceptionUtils.handleException("onTrendingFetchError", exp, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void saveToHistory(String keyword) {
        // Moves the keyword to the end of the history file, so it becomes the newest entry, and
        // keeps at most ten lines.
        FileWriter fw = null;
        BufferedWriter bw = null;
        File file;

        try {
            file = mBaseToolbarActivity.getFileStreamPath(Constants.getSearchHistoryFilename());

            // A new file is created empty; an existing one first loses any line equal to the
            // keyword, so a repeated search is not stored twice.
            if (!doesFileExist(file)) {
                file.createNewFile();
            } else {
                String filepath = mBaseToolbarActivity
                        .getFilesDir().getPath()
                        + "/" + file.getName();
                int sameKeyWordlineOfKeyWord = lineNumberOfThisKeywordInFile(
                        keyword, filepath);
                // Only a positive line number triggers removal, since the lookup returns -1 when
                // the keyword is absent and 0 when it handled an exception.
                if (sameKeyWordlineOfKeyWord > 0) {
                    removeLineNumber(file, sameKeyWordlineOfKeyWord);
                }
            }

            // The writer opens in append mode, so the keyword goes after all existing lines.
            fw = new FileWriter(mBaseToolbarActivity.getFilesDir().getPath()
                    + "/" + file.getName(), true);
            bw = new BufferedWriter(fw);
            // The CRLF ending is harmless on reading: readLine and Scanner both treat it as one
            // line end, and the history reader trims each line.
            bw.write(keyword + "\r\n");
            bw.close();
            fw.close();

            // Floating queue stuff.
            int count = countFileLine(file);
            if (count > 10) {
                // delete the oldest (first) line
                remFirstLine(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both writers are closed again in case an exception skipped the closes above.
            try {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e) {
                        Timber.d(e);
                    }
                }
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("saveToHistory", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
            }

        }

    }

    @Override
    public void executeSearch(String keyword) {
        try {
            if (this.mBaseToolbarActivity == null
                    || this.mBaseToolbarActivity.isFinishing()) {
                return;
            }
            if (keyword != null && !keyword.trim().isEmpty()) {
                keyword = keyword.trim();
                // The search UI is torn down before the search starts, so the keyboard and search
                // box are settled first.
                prepareCloseClean();
                this.mBaseToolbarActivity.launchSearchIntent(keyword, searchLetters);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearch", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void executeSearchWithin(String keyword, Category category) {
        try {
            if (this.mBaseToolbarActivity == null
                    || this.mBaseToolbarActivity.isFinishing()) {
                return;
            }
            if (keyword != null && !keyword.trim().isEmpty()) {
                keyword = keyword.trim();
                prepareCloseClean();
                this.mBaseToolbarActivity.launchSearchIntent(keyword, category, searchLetters);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("executeSearchWithin", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void addSearchWithin(String keyword) {
        try {
            if (this.mBaseToolbarActivity == null
                    || this.mBaseToolbarActivity.isFinishing()) {
                return;
            }
            if (keyword != null && !keyword.trim().isEmpty()) {
                prepareCloseClean();
                this.mBaseToolbarActivity.addSearchWithin(keyword);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addSearchWithin", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Closes the search UI: runs the back handler, collapses the action bar, removes focus and
     * hides the keyboard from the search box.
     */
    private void prepareCloseClean() {
        try {
            this.mBaseToolbarActivity.backSearchActionBar_OnClick(null);
            if (mBaseToolbarActivity.getSupportActionBar() != null) {
                mBaseToolbarActivity.getSupportActionBar().collapseActionView();
            }

            if (mBaseToolbarActivity.getSearchBoxEditText() != null) {
                mBaseToolbarActivity.getSearchBoxEditText().clearFocus();
            }
            Utils.hideKeyboard(mBaseToolbarActivity, mBaseToolbarActivity.getSearchBoxEditText());
            // The text is cleared only when the current activity is not the product list one;
            // there the query stays in the box.
            if (!mBaseToolbarActivity.productService.isProductListActivity(mBaseToolbarActivity)) {
                if (mBaseToolbarActivity.getSearchBoxEditText() != null) {
                    mBaseToolbarActivity.getSearchBoxEditText().setText("");
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("prepareCloseClean", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void closeSearchHistory() {
        try {
            // cancel any pending smart search suggestions api call.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
            // The panel and keyboard are changed only when the history panel is open; otherwise
            // the method only cancels the request.
            if (mBaseToolbarActivity.isSearchHistoryOpen()) {
                mBaseToolbarActivity.getSearchHistoryContainer().setVisibility(View.INVISIBLE);

                // Keeps the soft keyboard hidden for the window, in addition to the explicit hide
                // below.
                mBaseToolbarActivity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // hide keyboard
                if (mBaseToolbarActivity.getSearchBoxEditText().isFocused()) {
                    // The keyboard is hidden only when the search box has focus.
                    Utils.hideKeyboard(mBaseToolbarActivity, mBaseToolbarActivity.getSearchBoxEditText());
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("closeSearchHistory", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public void clearSearchHistory() {
        try {

            File file = mBaseToolbarActivity.getFileStreamPath(Constants.getSearchHistoryFilename());
            // The result of delete is not checked, so a failed delete passes silently.
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }

            mBaseToolbarActivity.clearHistory();

            if (mBaseToolbarActivity.isSearchHistoryOpen()) {

                View historyBarIcon = mBaseToolbarActivity.findViewById(R.id.history_bar);
                LinearLayout mHistoryList = (LinearLayout) mBaseToolbarActivity
                        .findViewById(R.id.search_history_list);

                if (historyBarIcon != null) {
                    // GONE removes these views from layout entirely, unlike the INVISIBLE used
                    // while loading history.
                    historyBarIcon.setVisibility(View.GONE);
                }

                if (mHistoryList != null) {
                    mHistoryList.setVisibility(View.GONE);
                }

                mBaseToolbarActivity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // hide keyboard
                if (mBaseToolbarActivity.getSearchBoxEditText().isFocused()) {
                    Utils.hideKeyboard(mBaseToolbarActivity, mBaseToolbarActivity.getSearchBoxEditText());
                }

            }

        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearSearchHistory", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    @Override
    public String getSearchLetters() {
        try {
            return searchLetters;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSearchLetters", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return null;
    }

    @Override
    public void setSearchLetters(String letters) {
        try {
            this.searchLetters = letters;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setSearchLetters", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Returns the 1-based position of the keyword among all lines of the file, blank ones included,
     * comparing trimmed lines exactly. It returns -1 when the keyword is absent, the name is null or
     * empty, or reading fails, and 0 when any other exception is handled. For a file holding "a", "",
     * "b", searching "b" returns 3, the line removeLineNumber counts.
     */
    public int lineNumberOfThisKeywordInFile(String keyword,
                                             final String fileName) {
        try {
            if (fileName == null || fileName.isEmpty())
                return -1;
            int sameKeyWordlineOfKeyWord = 1;
            boolean isAllreadyExist = false;
            FileInputStream fis = null;
            BufferedReader reader = null;
            String line;
            try {
                fis = new FileInputStream(fileName);
                reader = new BufferedReader(new InputStreamReader(fis));
                line = null;
                while ((line = reader.readLine()) != null && !isAllreadyExist) {

                    String simpleLine = line.trim();
                    if (simpleLine.length() != 0) {
                        if (simpleLine.equals(keyword)) {
                            isAllreadyExist = true;
                            continue;
                        }
                    }
                    sameKeyWordlineOfKeyWord++;
                }
                fis.close();
                reader.close();

            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            } finally {
                closeFile(fis, reader);
            }
            return genereateResult(isAllreadyExist, sameKeyWordlineOfKeyWord);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("lineNumberOfThisKeywordInFile", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return 0;
    }

    /**
     * Each stream is closed in its own try, so a failure closing one still lets the other close.
     */
    private void closeFile(FileInputStream fis, BufferedReader reader) {
        try {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Timber.d(e);
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Timber.d(e);
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("closeFile", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Maps the search result: the counted line number when the keyword was found, otherwise -1.
     */
    private int genereateResult(boolean isAllreadyExist,
                                int sameKeyWordlineOfKeyWord) {
        return isAllreadyExist ? sameKeyWordlineOfKeyWord : -1;
    }

    /**
     * Removes a line in a file.
     *
     * @param source     The file to change.
     * @param lineNumber The line number to remove.
     * @throws IOException If there is an error while reading/writing the file.
     */
    public void removeLineNumber(File source, int lineNumber)
            throws IOException {
        try {
            if (source == null) {
                return;
            }

            // Reads the file with a Scanner and writes each line back through a new writer, except
            // the line whose 1-based number equals lineNumber; a line number of zero or less, or
            // an empty file, leaves the file untouched.
            try (Scanner scanner = new Scanner(source)) {
                int lineNumberCount = 1;
                if (lineNumber > 0 && scanner.hasNextLine()) {
                    // Rewriting the source file without the given line
                    try (BufferedWriter writer = new BufferedWriter(
                            new FileWriter(source))) {
                        while (scanner.hasNextLine()) {
                            String line = scanner.nextLine();
                            if (lineNumberCount != lineNumber) {
                                if (!line.equals("\n")) {
                                    writer.write(line);
                                }
                                // Every kept line is written with the platform line separator,
                                // whatever ending it had before.
                                writer.newLine();
                            }
                            lineNumberCount++;

                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are handled here rather than rethrown, despite the declared IOException.
            HandleExceptionUtils.handleException("removeLineNumber", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Count how many lines are in given file.
     *
     * @param file Target file.
     * @return Number of lines in file.
     * @throws IOException If there is an error while reading the file.
     */
    public int countFileLine(File file) throws IOException {
        // A null file counts as zero lines.
        if (file == null) {
            return 0;
        }

        try {
            int count = 0;

            try (BufferedReader reader = new BufferedReader(new FileReader(
                    file))) {
                // readLine strips line ends, so a trailing newline does not add a line:
                // "a\r\nb\r\n" counts as 2.
                while ((reader.readLine()) != null) {
                    count++;
                }
            }
            return count;
        } catch (Exception ex) {
            // If the file cannot be read the error is handled and 0 is returned, which keeps
            // saveToHistory from trimming.
            HandleExceptionUtils.handleException("countFileLine", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
        return 0;
    }

    /**
     * Removes first line from give file.
     *
     * @param source The file to change.
     * @throws IOException If there is an error while reading/writing the file.
     */
    public void remFirstLine(File source) throws IOException {
        try {
            if (source == null) {
                return;
            }

            // Collects every line after the first, each followed by "\n".
            StringBuilder line = new StringBuilder();

            try (Scanner scanner = new Scanner(source)) {
                // Skipping the first line drops the oldest entry: lines k1 to k11 become k2 to
                // k11.
                if (scanner.hasNextLine()) {
                    scanner.nextLine();
                }

                while (scanner.hasNextLine()) {
                    line.append(scanner.nextLine())
                            .append("\n");
                }
            }

            // The collected text overwrites the whole file; a file with only one line ends up
            // empty.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(
                    source))) {
                writer.write(line.toString());
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("remFirstLine", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }
    }

    /**
     * Removes the first line exactly equal to keyWord and rewrites the file with what remains.
     */
    public void removeKeyWord(String keyWord, File historyFile) {
        try {
            List<String> listFiles = new ArrayList<String>();
            Scanner in = null;
            BufferedWriter bw = null;

            try {
                in = new Scanner(new FileInputStream(historyFile), "UTF-8");

                while (in.hasNextLine())
                    listFiles.add(in.nextLine());

                // List.remove(Object) drops only the first equal entry and compares untrimmed
                // text, so a line with extra spaces is kept.
                listFiles.remove(keyWord);
                // Next Save list file again to file
                in.close();
                // The writer opens with append off, so the file is truncated and replaced by the
                // remaining lines.
                bw = new BufferedWriter(new FileWriter(historyFile, false));
                for (String str : listFiles) {
                    bw.write(str);
                    bw.newLine();
                }
                bw.flush();
                bw.close();

            } catch (Exception e) {
                // If file doesn't exist, is a directory rather than a regular
                // file,
                // or for some other reason cannot be opened for reading.
                Timber.d(e);
            } finally {
                // The writer is closed here only when the scanner was opened, since it cannot
                // exist otherwise.
                if (in != null) {
                    in.close();
                    if (bw != null) {
                        try {
                            bw.close();
                        } catch (IOException e) {
                            Timber.d(e);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("removeKeyWord", ex, "com.melvovan.mobile.postpay.legacy.myaccount");
        }

    }

}
