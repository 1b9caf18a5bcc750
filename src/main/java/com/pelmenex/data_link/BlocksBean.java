/*
 * Plain data holder for the reward summary of the wallet blocks service, with a getter and setter
 * for each field. The snake_case field names are what a field-based JSON mapper such as Gson reads
 * and writes as keys, so renaming a field changes the key it maps to.
 */
package com.pelmenex.data_link;

import java.util.List;

/**
 * Reward summary of the wallet blocks service; the last daily entry is the latest day.
 */
public class BlocksBean {
    /**
     * This field is null until it is set.
     */
    private RewardInfoBean reward_info;

    public RewardInfoBean getReward_info() {
        return reward_info;
    }

    public void setReward_info(RewardInfoBean reward_info) {
        this.reward_info = reward_info;
    }

    public static class RewardInfoBean {
        /**
         * Totals are floats so fractional amounts are kept, and each one is 0 until it is set.
         */
        private float total_blocks;
        private float total_measures;
        private float total_rewards;
        private float total_tokens;
        private float vsc_balance;
        /**
         * Per-day entries, with the latest day last. The list is null until set and may be empty.
         */
        private List<DailyMeasuresBean> daily_measures;

        public float getTotal_blocks() {
            return total_blocks;
        }

        public void setTotal_blocks(float total_blocks) {
            this.total_blocks = total_blocks;
        }

        public float getTotal_measures() {
            return total_measures;
        }

        public void setTotal_measures(float total_measures) {
            this.total_measures = total_measures;
        }

        public float getTotal_rewards() {
            return total_rewards;
        }

        public void setTotal_rewards(float total_rewards) {
            this.total_rewards = total_rewards;
        }

        public float getTotal_tokens() {
            return total_tokens;
        }

        public void setTotal_tokens(float total_tokens) {
            this.total_tokens = total_tokens;
        }

        public float getVsc_balance() {
            return vsc_balance;
        }

        public void setVsc_balance(float vsc_balance) {
            this.vsc_balance = vsc_balance;
        }

        public List<DailyMeasuresBean> getDaily_measures() {
            // Returns the stored list itself, so changes made to it show up in this bean.
            return daily_measures;
        }

        public void setDaily_measures(List<DailyMeasuresBean> daily_measures) {
            // Stores the given list without copying it, so later changes made by the caller also
            // show up here.
            this.daily_measures = daily_measures;
        }

        public static class DailyMeasuresBean {
            /**
             * The date is kept as the raw text the service sends, and no format is checked here.
             */
            private String date;
            /**
             * Per-day values, in the same float form as the totals, each 0 until set.
             */
            private float rewards;
            private float measures;
            private float tokens;
            private float blocks;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getRewards() {
                return rewards;
            }

            public void setRewards(float rewards) {
                this.rewards = rewards;
            }

            public float getMeasures() {
                return measures;
            }

            public void setMeasures(float measures) {
                this.measures = measures;
            }

            public float getTokens() {
                return tokens;
            }

            public void setTokens(float tokens) {
                this.tokens = tokens;
            }

            public float getBlocks() {
                return blocks;
            }

            public void setBlocks(float blocks) {
                this.blocks = blocks;
            }
        }
    }
}
