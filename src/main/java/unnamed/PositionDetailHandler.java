/*
 * Renders a JobDetailResp received as a Message onto PositionDetailsActivity. The response is
 * stored on the activity first, and every later field is read back through getJobDetailResp, so
 * other readers of that accessor, such as ShareHandler, see this same response. With code 1,
 * jobDetail fills the head count, share title, urgency text and ten-icon urgency bar, statistics
 * fills three counters, and on an auto-load pass welfare tags replace the education view. Location
 * starts at most once per activity through the GPS flag pair, and the auto-load flag is cleared
 * after each code-1 response.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import dy.bean.merchantlist.JobDetailResp;
import dy.dz.PositionDetailsActivity;

/**
 * Bound to one activity at construction and holds no other state, so per-screen flags such as GPS
 * and auto-load live on the activity, not here.
 */
public final class PositionDetailHandler extends Handler {

    /**
     * Passed to PositionDetailsActivity's static accessors for the stored response, flags and
     * views, and used directly for resources and colours.
     */
    final PositionDetailsActivity activity;

    /**
     * The no-argument super() binds to the Looper of the constructing thread, and handleMessage
     * changes views, so construct this on the main thread.
     */
    public PositionDetailHandler(PositionDetailsActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void handleMessage(Message message)
    {

        // Stored before any other step because every later read goes through getJobDetailResp, not
        // message.obj. It is stored even when code isn't 1.
        PositionDetailsActivity.setJobDetail(activity, (JobDetailResp)message.obj);

        // Any code other than 1 stops here: no view changes, and the auto-load flag stays as it
        // was for the next response.
        if(PositionDetailsActivity.getJobDetailResp(activity).code == 1)
        {
            // The head-count view changes only when jobDetail exists and nearPersonHead is a
            // non-empty string that parses to a positive int; "0" or "" keeps its old text.
            // Example: "12" shows as 12 followed by a fixed one-character suffix. nearPersonHead
            // must hold decimal digits for parseInt to accept it.
            if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail != null && !TextUtils.isEmpty(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.nearPersonHead) && Integer.parseInt(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.nearPersonHead) > 0)
                PositionDetailsActivity.getDeliveryView(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.nearPersonHead + "\u4E2A");
            // Hidden on every code-1 response, even when jobDetail is null.
            PositionDetailsActivity.getHeaderLayout(activity).setVisibility(View.GONE);
            // Without jobDetail, the share title, GPS start, urgency text and bar are all skipped
            // and keep their previous state.
            if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail != null)
            {
                // The share title is set from position_id, not from title.
                PositionDetailsActivity.setShareTitle(activity, PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.position_id);
                // Check-then-mark guard on the activity: the mark comes before startLocation, so a
                // later reload of the detail on the same activity doesn't start location a second
                // time.
                if(!PositionDetailsActivity.isGpsRequested(activity))
                {
                    PositionDetailsActivity.markGpsRequested(activity);
                    PositionDetailsActivity.startLocation(activity);
                }
                // is_canWeight_t2 equal to 1 puts fixed text in the company-name view and
                // urgent_done_icon_2 in the favourite icon. Other values leave both alone, so
                // nothing in this handler turns them back.
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.is_canWeight_t2 == 1)
                {
                    PositionDetailsActivity.getCompanyNameView(activity).setText("今日已加急");
                    PositionDetailsActivity.getFavoriteIcon(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.urgent_done_icon_2));
                }
                // Independent of the t2 check above: is_canWeight_t1 drives the company-address
                // view and the share icon, with urgent_done_icon_1.
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.is_canWeight_t1 == 1)
                {
                    PositionDetailsActivity.getCompanyAddressView(activity).setText("今日已加急");
                    PositionDetailsActivity.getShareIcon(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.urgent_done_icon_1));
                }
                // title and subtitle go unchanged into the salary and work-years views, as these
                // accessors name them.
                PositionDetailsActivity.getSalaryView(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.title);
                PositionDetailsActivity.getWorkYearsView(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.subtitle);
                PositionDetailsActivity.getOpeningCountView(activity).setText(String.valueOf(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight));
                // indexOf finds the label's last character at index 2, so every span below runs
                // from 3 to the end. For weight 350 the text has length 7, and the spans cover the
                // space and 350.
                SpannableString weightText = new SpannableString("紧急度 " + PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight);
                // The end bound is the full length, so the spans always reach the last digit
                // however many digits weight has.
                weightText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.urgency_value_text)), 1 + weightText.toString().indexOf("度"), weightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The bold span is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at its start would
                // also turn bold.
                weightText.setSpan(new StyleSpan(Typeface.BOLD), 1 + weightText.toString().indexOf("度"), weightText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The true flag makes 25 a size in dip, so the digits scale with screen density.
                weightText.setSpan(new AbsoluteSizeSpan(25, true), 1 + weightText.toString().indexOf("度"), weightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Overwrites the bare number set a few steps above, so the opening-count view ends
                // with the coloured, bold, 25dip text.
                PositionDetailsActivity.getOpeningCountView(activity).setText(weightText);
                // weightTitle goes to the view-count view unchanged.
                PositionDetailsActivity.getViewCountView(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weightTitle);
                // Ten bars fill in steps of 100. The first n icons get their own colours and the
                // rest get urgency_level_none. Example: weight 350 matches 301–400, so icons 1–4
                // are coloured and 5–10 are not. Zero and negative weights fall into this first
                // band and still colour icon 1.
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 100)
                {
                    // Band up to 100, e.g. weight 100: icon 1 takes urgency_level_1 and icons 2–10
                    // reset to urgency_level_none. Weight 101 already falls in the next band.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    // Every band writes all ten icons, so colours left by an earlier, higher
                    // weight are cleared when a reload brings a lower one. For whole-number
                    // weights the band limits leave no gap, so exactly one branch runs.
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 101 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 200)
                {
                    // Weight 101–200, e.g. 200: icons 1–2 are coloured and 3–10 reset. A coloured
                    // icon k always takes urgency_level_k.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 201 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 300)
                {
                    // Weight 201–300, e.g. 201: icons 1–3 are coloured and 4–10 reset.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 301 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 400)
                {
                    // Weight 301–400, e.g. 400: icons 1–4 are coloured and 5–10 reset.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 401 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 500)
                {
                    // Weight 401–500, e.g. 450: icons 1–5 are coloured and 6–10 reset, so the bar
                    // is half full.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 501 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 600)
                {
                    // Weight 501–600, e.g. 600: icons 1–6 are coloured and 7–10 reset.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_6));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 601 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 700)
                {
                    // Weight 601–700, e.g. 650: icons 1–7 are coloured and 8–10 reset.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_6));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_7));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 701 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 800)
                {
                    // Weight 701–800, e.g. 701: icons 1–8 are coloured and 9–10 reset.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_6));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_7));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_8));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 801 && PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight <= 900)
                {
                    // Weight 801–900, e.g. 900: icons 1–9 are coloured, and icon 10 stays
                    // urgency_level_none until the weight reaches 901.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_6));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_7));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_8));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_9));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_none));
                } else
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.weight >= 901)
                {
                    // Weight 901 and above is the only band in which icon 10 changes; it gets
                    // urgency_level_10 instead of urgency_level_none.
                    PositionDetailsActivity.getPhotoIcon1(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_1));
                    // This band has no upper bound, so weight 901 and weight 5000 give the same
                    // full bar.
                    PositionDetailsActivity.getPhotoIcon2(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_2));
                    PositionDetailsActivity.getPhotoIcon3(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_3));
                    PositionDetailsActivity.getPhotoIcon4(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_4));
                    PositionDetailsActivity.getPhotoIcon5(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_5));
                    PositionDetailsActivity.getPhotoIcon6(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_6));
                    PositionDetailsActivity.getPhotoIcon7(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_7));
                    PositionDetailsActivity.getPhotoIcon8(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_8));
                    PositionDetailsActivity.getPhotoIcon9(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_9));
                    PositionDetailsActivity.getPhotoIcon10(activity).setBackgroundColor(activity.getResources().getColor(R.color.urgency_level_10));
                }
            }
            // Checked separately from jobDetail, so the three counters render even when jobDetail
            // is null. When statistics is null they are skipped and keep their old text.
            if(PositionDetailsActivity.getJobDetailResp(activity).data.statistics != null)
            {
                // Only the exact string "0" becomes a "-" placeholder with colour placeholder_text.
                // Any other value, including null, is passed to setText unchanged.
                if("0".equals(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.resume))
                {
                    PositionDetailsActivity.getInfoView1(activity).setText("-");
                    PositionDetailsActivity.getInfoView1(activity).setTextColor(activity.getResources().getColor(R.color.placeholder_text));
                } else
                {
                    // Only the text is set on this path, so a view coloured placeholder_text by an
                    // earlier "0" keeps that colour when a later response brings a real count.
                    PositionDetailsActivity.getInfoView1(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.resume);
                }
                // interview follows the same "0" rule for the second info view. For example, "3"
                // shows as 3 and "0" shows as "-".
                if("0".equals(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.interview))
                {
                    PositionDetailsActivity.getInfoView2(activity).setText("-");
                    PositionDetailsActivity.getInfoView2(activity).setTextColor(activity.getResources().getColor(R.color.placeholder_text));
                } else
                {
                    // As with resume, the text colour isn't reset on this path.
                    PositionDetailsActivity.getInfoView2(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.interview);
                }
                // merchant works differently: it gets placeholder styling only when it already
                // equals "-". A merchant of "0" therefore shows as 0 in the view's current colour.
                if("-".equals(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.merchant))
                {
                    // The text written is the same "-" the field already held; only the colour
                    // changes.
                    PositionDetailsActivity.getInfoView3(activity).setText("-");
                    PositionDetailsActivity.getInfoView3(activity).setTextColor(activity.getResources().getColor(R.color.placeholder_text));
                } else
                {
                    PositionDetailsActivity.getInfoView3(activity).setText(PositionDetailsActivity.getJobDetailResp(activity).data.statistics.merchant);
                }
            }
            // Welfare tags are built only on an auto-load pass. The flag is cleared below after
            // every code-1 response, so later reloads leave the tag and education views as they
            // are.
            if(PositionDetailsActivity.isAutoLoad(activity))
            {
                // Tags need both jobDetail and a non-empty welfare_tags. Otherwise the education
                // view is shown instead.
                if(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail != null && !TextUtils.isEmpty(PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.welfare_tags))
                {
                    // The tags and the education view take turns: when tags exist, the education
                    // view is hidden.
                    PositionDetailsActivity.getEducationView(activity).setVisibility(View.GONE);
                    // ASCII commas are first turned into the separator the split uses, so both
                    // comma forms divide tags. Example: "a,b" gives ["a","b"]. split drops
                    // trailing empty pieces, so "a,b," also gives two tags, while a leading comma
                    // keeps an empty first tag.
                    String tags[] = PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.welfare_tags.replaceAll(",", "\uFF0C").split("\uFF0C");
                    // A value made only of commas, such as ",", splits to an empty array. The
                    // length check then skips setWelfareTagView, and the education view stays
                    // hidden.
                    if(tags != null && tags.length > 0)
                        PositionDetailsActivity.setWelfareTagView(activity, tags);
                } else
                {
                    // Shown whenever no tags can be built on an auto-load pass.
                    PositionDetailsActivity.getEducationView(activity).setVisibility(View.VISIBLE);
                }
            }
            // Cleared on every code-1 response, with or without jobDetail or tags. A response with
            // another code never reaches this line, so the next code-1 response still counts as an
            // auto-load pass.
            PositionDetailsActivity.clearAutoLoad(activity);
        }
    }
}
