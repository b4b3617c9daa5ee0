/*
 * Applies a wallet reply to MyWalletActivity. On code 1 it formats and shows the balance, the
 * ticket amount and their sum, wires the cash button, and then builds or extends the bill list. An
 * empty page adds a placeholder row. Otherwise the page is stored; on later pages it is appended,
 * plus an end row once the page count is passed. List type 1 creates the adapter and header here,
 * while other types reuse the adapter the activity already holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import dy.bean.MyBill;
import dy.bean.MyWalletResp;
import dy.dz.MyWalletActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class MyWalletHandler extends Handler {
	final MyWalletActivity activity;
	public MyWalletHandler(MyWalletActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		MyWalletResp walletResp = (MyWalletResp)msg.obj;
		if (walletResp.code == 1)
		{
			if (!TextUtils.isEmpty(walletResp.data.amount))
			{
				// ticket_amount is parsed only when amount is not empty, and both must then be
				// numeric text, or Double.valueOf throws NumberFormatException.
				Double amount = Double.valueOf(walletResp.data.amount);
				// The pattern always gives two decimals and at least one integer digit; for
				// example, 12.5 becomes "12.50" and 0.456 becomes "0.46".
				DecimalFormat moneyFormat = new DecimalFormat("######0.00");
				walletResp.data.amount = moneyFormat.format(amount);
				MyWalletActivity.getAmountView(this.activity).setText("¥" + walletResp.data.amount);
				Double ticketAmount = Double.valueOf(walletResp.data.ticket_amount);
				walletResp.data.ticket_amount = moneyFormat.format(ticketAmount);
				MyWalletActivity.getTicketView(this.activity).setText("¥" + walletResp.data.ticket_amount);
				// The sum uses the parsed doubles, not the rounded strings; for example, 1.004
				// plus 2.004 shows "3.01".
				Double total = amount + ticketAmount;
				MyWalletActivity.getTotalView(this.activity).setText("¥" + moneyFormat.format(total));
				// The two-decimal balance is stored under current_money in the activity's cache
				// map.
				MyWalletActivity.getCacheMap(this.activity).put("current_money", walletResp.data.amount);
			}
			// A new listener holding this reply is set each time, so a tap checks the bank-binding
			// flag from the latest reply.
			MyWalletActivity.getCashButton(this.activity).setOnClickListener(new WalletCashListener(this, walletResp));

			if (walletResp.data.list == null || walletResp.data.list.size() <= 0)
			{
				// The bill list is created on demand, so the placeholder row always has a list to
				// go into.
				if (MyWalletActivity.getBillList(this.activity) == null)
				{
					MyWalletActivity.setBillList(this.activity, new ArrayList());
				}
				// load_type 2 marks the placeholder row for an empty bill list
				MyBill emptyRow = new MyBill();
				emptyRow.load_type = 2;
				MyWalletActivity.getBillList(this.activity).add(emptyRow);
				// Only list type 1 builds the adapter and attaches the header view here; other
				// types keep whatever adapter the activity already has.
				if (MyWalletActivity.getListType(this.activity) == 1)
				{
					MyWalletActivity.setBillAdapter(this.activity, new WalletBillAdapter(this.activity, this.activity, MyWalletActivity.getBillList(this.activity)));
					MyWalletActivity.getListView(this.activity).addHeaderView(MyWalletActivity.getHeaderView(this.activity));
					MyWalletActivity.getListView(this.activity).setAdapter(MyWalletActivity.getBillAdapter(this.activity));
				}
				return;
			}

			if (MyWalletActivity.getPageList(this.activity) == null)
			{
				MyWalletActivity.setPageList(this.activity, new ArrayList());
			}
			if (MyWalletActivity.getBillList(this.activity) == null)
			{
				MyWalletActivity.setBillList(this.activity, new ArrayList());
			}
			// The page count is taken only on the first page, and only when the reply reports a
			// non-zero num.
			if (MyWalletActivity.getCurrentPage(this.activity) == 0 && walletResp.data.page.num != 0)
			{
				MyWalletActivity.setPageCount(this.activity, walletResp.data.page.pageCount);
			}
			// The old page list is emptied before its reference is replaced by the reply's list,
			// which must be an ArrayList or the cast throws.
			MyWalletActivity.getPageList(this.activity).clear();
			MyWalletActivity.setPageList(this.activity, (ArrayList) walletResp.data.list);
			if (MyWalletActivity.getListType(this.activity) == 1)
			{
				MyWalletActivity.setBillAdapter(this.activity, new WalletBillAdapter(this.activity, this.activity, MyWalletActivity.getBillList(this.activity)));
				MyWalletActivity.getListView(this.activity).addHeaderView(MyWalletActivity.getHeaderView(this.activity));
				MyWalletActivity.getListView(this.activity).setAdapter(MyWalletActivity.getBillAdapter(this.activity));
			}
			// On page 0 nothing is appended here; later pages add the page to the bill list and
			// refresh the adapter.
			if (MyWalletActivity.getCurrentPage(this.activity) != 0)
			{
				// drop the trailing footer row before appending the new page
				if (MyWalletActivity.getListType(this.activity) != 1)
				{
					MyWalletActivity.getBillAdapter(this.activity)
							.remove(MyWalletActivity.getBillAdapter(this.activity).getItem(MyWalletActivity.getBillAdapter(this.activity).getCount() - 1));
				}
				MyWalletActivity.getBillList(this.activity).addAll(MyWalletActivity.getPageList(this.activity));
				// Once the current page passes the page count, for example page 4 of 3, a
				// load_type 1 row is added after the data.
				if (MyWalletActivity.getCurrentPage(this.activity) > MyWalletActivity.getPageCount(this.activity))
				{
					MyBill endRow = new MyBill();
					endRow.load_type = 1;
					MyWalletActivity.getBillList(this.activity).add(endRow);
				}
				// notifyDataSetChanged is needed because the backing list was changed directly
				// rather than through the adapter.
				MyWalletActivity.getBillAdapter(this.activity).notifyDataSetChanged();
				return;
			}
		}
		else
		{
			// Any code other than 1 only shows the message, with a short toast.
			Toast.makeText(this.activity, walletResp.msg, Toast.LENGTH_SHORT).show();
		}
	}
}
