/*
 * Shows an html string in a WebView. bindState wraps the state's html in a fixed head with list,
 * div and link styles and a zero-margin body, and removes "<br/>" tags. It then strips the common
 * leading indentation the way Kotlin's trimIndent does, and loads the result as text/html in
 * utf-8. Link taps never navigate: the WebViewClient cancels them and forwards the URL to the
 * state's onLinkClick. A state with null html leaves whatever the WebView showed before.
 */
package app.ui.block;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.collections.JoinUtils;
import collections.ListUtils;
import app.imageloader.DrawableHelper;
import app.messages.MessageBuilder;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import app.text.ranges.SubstringMapper;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.IndexUtils;
import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

/**
 * Component for rendering rich text or plain html string
 */
public final class WebTextView
    extends StatefulContainerComponent
{

    public final WebViewClient webViewClient = new WebViewClient()
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request)
        {
            Intrinsics.checkNotNullParameter(request, "request");
            // The listener is read from the state that update supplies when the tap happens, not
            // captured at bind time.
            update(new Function1<WebTextState, Unit>()
            {
                @Override
                public Unit invoke(WebTextState webTextState)
                {
                    Intrinsics.checkNotNullParameter(webTextState, "$this$state");
                    Function1<? super String, Unit> onLinkClick = webTextState.onLinkClick;
                    if (onLinkClick != null)
                    {
                        String url = request.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
                        onLinkClick.invoke(url);
                    }
                    return Unit.INSTANCE;
                }
            });
            // Returning true for every request keeps the WebView on the current page; with no
            // listener a tap does nothing.
            return true;
        }
    };

    @Override
    public Object createState()
    {
        return new WebTextState();
    }

    @Override
    public void bindState(Object state)
    {
        WebTextState state1 = (WebTextState) state;
        Intrinsics.checkNotNullParameter(state1, "state");
        String html = state1.html;
        if (html != null)
        {
            // The container's view is cast to WebView, and the cast fails for any other view type.
            WebView webView = (WebView) getView2();
            webView.setWebViewClient(webViewClient);
            // Only the exact, case-sensitive "<br/>" is removed, so "<br>" or "<BR/>" stay. The
            // html follows the template's indentation, so its first line shares that indent while
            // its later lines keep their own.
            String htmlStrings = "\n                <head>\n                <style type=\"text/css\">\n                    ol { padding-left: 1.1em; margin-top: 0.4em }\n                    ol > li { padding-left: 0.3em }\n                    ul { padding-left: 1.1em; margin-top: 0.4em }\n                    ul > li { padding-left: 0.4em; margin-bottom: 0.2em }\n                    div { margin-top: 10px }\n                    a { color: #000000; font-weight: bold }\n                </style>\n                </head>\n                <body style=\"line-height:20px; margin:0px; padding:0px;\">\n                " + StringsKt.replace("" +
                    html, "<br/>", "", false) + "\n                </body>\n        ";

            Intrinsics.checkNotNullParameter(htmlStrings, "$this$trimIndent");
            Intrinsics.checkNotNullParameter(htmlStrings, "$this$replaceIndent");
            Intrinsics.checkNotNullParameter("", "newIndent");
            Intrinsics.checkNotNullParameter(htmlStrings, "$this$lines");
            Intrinsics.checkNotNullParameter(htmlStrings, "$this$lineSequence");
            String newLineRepresentations[] = new String[]{"\r\n", "\n", "\r"};
            Intrinsics.checkNotNullParameter(htmlStrings, "$this$splitToSequence");
            Intrinsics.checkNotNullParameter(newLineRepresentations, "delimiters");
            List<String> lines = SequencesKt.toList(SequencesKt.map(StringSearch.splitToSequence(htmlStrings, newLineRepresentations,
                    0, false, 0, 2), new SubstringMapper(htmlStrings)));
            // Only non-blank lines decide the common indent.
            List minimumIndentLines = new ArrayList();
            Iterator iterator = lines.iterator();
            while (iterator.hasNext())
            {
                Object obj = iterator.next();
                if (!StringsKt.isBlank((String) obj))
                {
                    minimumIndentLines.add(obj);
                }
            }
            ArrayList<Integer> linesMinimumIndent = new ArrayList(ListUtils.collectionSizeOrDefault(minimumIndentLines, 10));
            iterator = minimumIndentLines.iterator();
            while (iterator.hasNext())
            {
                String lineString = (String) iterator.next();
                // Position of the first non-whitespace character; for example, "    <head>" gives
                // 4.
                int indexOfFirstNonWhiteSpace = -1;
                int index = 0;
                int length = lineString.length();
                while (true)
                {
                    if (index >= length)
                    {
                        break;
                    }
                    else if (DrawableHelper.isWhitespace(lineString.charAt(index)))
                    {
                        ++index;
                    }
                    else
                    {
                        indexOfFirstNonWhiteSpace = index;
                        break;
                    }
                }

                if (indexOfFirstNonWhiteSpace == -1)
                {
                    indexOfFirstNonWhiteSpace = lineString.length();
                }

                linesMinimumIndent.add(indexOfFirstNonWhiteSpace);
            }

            Intrinsics.checkNotNullParameter(linesMinimumIndent, "$this$minOrNull");
            iterator = linesMinimumIndent.iterator();
            Comparable minimum;
            // The template's own lines are non-blank, so this list is never empty here.
            if (!iterator.hasNext())
            {
                minimum = null;
            }
            else
            {
                minimum = (Integer) iterator.next();
                while (iterator.hasNext())
                {
                    Comparable comparable = (Integer) iterator.next();
                    if (minimum.compareTo(comparable) > 0)
                    {
                        minimum = comparable;
                    }
                }
            }

            Integer minimumIndent = (Integer) minimum;
            // The html's lines count too. Template lines indented 16 plus one html line indented 2
            // give a common indent of 2, so the template keeps 14 spaces.
            int minimumIndentNumber = minimumIndent != null ? minimumIndent : 0;
            int i = 0;
            double temp = i;
            int currentContentSize = htmlStrings.length();
            // temp is 0, so the capacity is the untrimmed length, which the trimmed text joined
            // with newlines never exceeds.
            int maximumCurrentContentSize = (int) (currentContentSize + (lines.size()) * temp);
            int lastIndex = IndexUtils.lastIndex(lines);
            ArrayList<String> contentLines = new ArrayList();
            Iterator netIterator = lines.iterator();
            while (netIterator.hasNext())
            {
                Object index = netIterator.next();
                int indexNum = i++;
                // The counter is negative only after int overflow.
                if (indexNum < 0)
                {
                    IndexUtils.throwIndexOverflow();
                    throw null;
                }

                String string1 = (String) index;
                String trimmedLine = null;
                // Blank first and last lines are dropped, the others lose the common indent
                if ((indexNum != 0 && indexNum != lastIndex) || !StringsKt.isBlank((String) string1))
                {
                    Intrinsics.checkNotNullParameter(string1, "$this$drop");
                    boolean process = minimumIndentNumber >= 0;
                    if (!process)
                    {
                        String message = MessageBuilder.build("Requested character count ", minimumIndentNumber,
                                " is less than zero.");
                        throw new IllegalArgumentException(message.toString());
                    }

                    // Math.min turns a short blank interior line into "" instead of failing; for
                    // example, an indent of 4 on a 2-space line gives "".
                    String substring = string1.substring(Math.min(minimumIndentNumber, string1.length()));
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                    string1 = substring;
                    trimmedLine = string1;
                    Intrinsics.checkNotNullParameter(trimmedLine, "line");
                }

                if (trimmedLine != null)
                {
                    // Null marks a dropped first or last blank line.
                    contentLines.add(trimmedLine);
                }

            }

            StringBuilder stringBuilder = new StringBuilder(maximumCurrentContentSize);
            // Lines are joined with "\n", with no prefix or suffix.
            JoinUtils.joinTo(contentLines,
                    stringBuilder,"\n",
                    null, null, 0, null,
                    null,
                    124);

            String htmlContent = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(htmlContent, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
            /**
             * baseUrl	String: The URL to use as the page's base URL. If null defaults to 'about:blank'.
             * data	String: A String of data in the given encoding
             * mimeType	String: The MIME type of the data, e.g. 'text/html'
             * encoding	String: The encoding of the data
             */
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8",
                    null);

        }

    }


    public WebTextView(final Context context)
    {
        super(context, WebTextFactory.INSTANCE);
        setId2(R.id.complexTextMV);
        this.updateSpacing(Spacing.x16, Spacing.x16);
    }

    public static final class WebTextState
    {
        /**
         * While this is null, bindState loads nothing.
         */
        public String html;
        /**
         * Called with the tapped URL; while it is null, taps do nothing.
         */
        public Function1<? super String, Unit> onLinkClick;
    }
}
