/*
 * Stand-in for the app's customised Hyphenate EaseUI kit, which no registry serves: chat screen
 * events (send a resume, accept an interview, interview history, invitation sent) posted over
 * EventBus.
 */
package com.hyphenate.easeui.model;

public class ChatMessageEvent {

    public String resultStatus;
    public String address;
    public String contact;
    public String first_salary;
    public String interviewId;
    public String interview_time;
    public String job_id;
    public String merchant_id;
    public String phone_number;
    public String title;
}
