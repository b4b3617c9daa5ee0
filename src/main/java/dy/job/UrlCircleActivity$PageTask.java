package dy.job;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

   /*
	 * 获取页面内容  
	 */
    public class UrlCircleActivity$PageTask extends AsyncTask<String, Integer, String>
    { 
        final UrlCircleActivity activity;

        public UrlCircleActivity$PageTask(UrlCircleActivity activity)
        {
            super();
            this.activity = activity;
        }

        @Override
        protected void onPreExecute()
        {
        }

        @Override
        protected String doInBackground(String... params)
        {
        	String subString = activity.pageContent ; 
        	
        	String data = "";
            try
            { 
                InputStream inputStream = activity.getAssets().open("NewsDetail.html");
                byte[] html = activity.readInputStream(inputStream);
                data = new String(html);
            }
            catch (Exception e)
            {
                Log.e("error", e.toString());
            } 
            
            // LoadData
            try{ 
                String page = data.replace("#content#", subString);
                UrlCircleActivity.loadHtml(activity.webView, page);
            }catch(Exception e){
                                
            } 
            
            return subString; 
        }

        @Override
        protected void onProgressUpdate(Integer... values)
        {
        }

        @Override
        protected void onPostExecute(String result)
        {  
        	activity.webView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
        }
    }
