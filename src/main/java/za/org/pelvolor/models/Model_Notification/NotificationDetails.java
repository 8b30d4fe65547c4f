/*
 * Gson model for one page of a notification response, holding the page counters, the status and
 * message strings, and the list of NotifyListItem entries, with getters and setters.
 */
package za.org.pelvolor.models.Model_Notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationDetails{

	/**
	 * The snake_case JSON keys map onto camelCase fields here. If the key is missing, the
	 * primitive int keeps its default of 0.
	 */
	@SerializedName("current_page")
	private int currentPage;

	@SerializedName("messages")
	private String messages;

	@SerializedName("total_page")
	private int totalPage;

	@SerializedName("status")
	private String status;

	/**
	 * When the response has no notifyList key, this stays null rather than empty, so callers
	 * should check it before iterating.
	 */
	@SerializedName("notifyList")
	private ArrayList<NotifyListItem> notifyList;

	public void setTotalPage(int totalPage){
		this.totalPage = totalPage;
	}

	public int getTotalPage(){
		return totalPage;
	}

	public void setMessages(String messages){
		this.messages = messages;
	}

	public String getMessages(){
		return messages;
	}

	public void setNotifyList(ArrayList<NotifyListItem> notifyList){
		this.notifyList = notifyList;
	}

	public ArrayList<NotifyListItem> getNotifyList(){
		return notifyList;
	}

	public void setCurrentPage(int currentPage){
		this.currentPage = currentPage;
	}

	public int getCurrentPage(){
		return currentPage;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}
