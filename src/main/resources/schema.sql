CREATE TABLE IF NOT EXISTS `city` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `city_code` VARCHAR(64),
  `name` VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `coverage` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `coverage_code` VARCHAR(64),
  `name` VARCHAR(64),
  `assortment` INT,
  UNIQUE KEY `uk_coverage` (`coverage_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `grade_info` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `level` INT,
  `name` VARCHAR(64),
  UNIQUE KEY `uk_grade_info` (`level`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `halloween_record` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `openid` VARCHAR(64),
  `nickname` VARCHAR(64),
  `head_img` INT,
  `votes` INT NOT NULL DEFAULT 0,
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `insu_com_city` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `city_code` VARCHAR(64),
  `insu_com` VARCHAR(64),
  `is_access` INT,
  `discount` DECIMAL(8,4),
  `type` VARCHAR(64),
  `car_size` DECIMAL(8,4),
  UNIQUE KEY `uk_insu_com_city` (`city_code`, `insu_com`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `insurer` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `code` VARCHAR(64),
  `name` VARCHAR(64),
  `abbreviation` VARCHAR(64),
  `img_url` VARCHAR(255),
  `is_access` INT,
  UNIQUE KEY `uk_insurer` (`code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `lb_order` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `order_sn` VARCHAR(64),
  `user_id` INT,
  `policy_id` INT,
  `order_roles_id` INT,
  `order_status` INT,
  `pay_status` INT,
  `shipping_status` INT,
  `premium` DECIMAL(14,2),
  `market_premium` DECIMAL(14,2),
  `lubor_premium` DECIMAL(14,2),
  `lubor_discount` DECIMAL(8,4),
  `sum_amount` DECIMAL(14,2),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mutual` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `openid` VARCHAR(64),
  `batch` VARCHAR(64),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `offline_activity` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `openid` VARCHAR(64),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `order_action` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `order_id` INT,
  `order_status` INT,
  `pay_status` INT,
  `action_user` VARCHAR(64),
  `action_content` VARCHAR(64),
  `action_note` VARCHAR(255),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `order_roles` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `openid` VARCHAR(64),
  `nickname` VARCHAR(64),
  `user_type` INT,
  `owner_name` VARCHAR(64),
  `owner_cert_type` VARCHAR(64),
  `owner_cert_no` VARCHAR(64),
  `applicant_name` VARCHAR(64),
  `applicant_cert_type` VARCHAR(64),
  `applicant_cert_no` VARCHAR(64),
  `applicant_mobile` VARCHAR(64),
  `applicant_email` VARCHAR(64),
  `insured_name` VARCHAR(64),
  `insured_cert_type` VARCHAR(64),
  `insured_cert_no` VARCHAR(64),
  `insured_mobile` VARCHAR(64),
  `insured_email` VARCHAR(64),
  `post_contact` VARCHAR(64),
  `post_address` VARCHAR(255),
  `post_mobile` VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `pay_log` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `order_id` INT,
  `sum_amount` DECIMAL(14,2),
  `is_paid` INT,
  `pay_time` DATETIME,
  `pay_amount` DECIMAL(14,2),
  `charge_no` VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `policy` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `quotation_id` INT,
  `channel` VARCHAR(64),
  `city_code` VARCHAR(64),
  `insu_com` VARCHAR(64),
  `license_no` VARCHAR(64),
  `query_no` VARCHAR(64),
  `inner_plcy_no` VARCHAR(64),
  `tci_plcy_no` VARCHAR(64),
  `vci_plcy_no` VARCHAR(64),
  `premium` DECIMAL(14,2),
  `benchmark_premium` DECIMAL(14,2),
  `tci_premium` DECIMAL(14,2),
  `vci_premium` DECIMAL(14,2),
  `sum_travel_tax` DECIMAL(14,2),
  `lubor_discount` DECIMAL(8,4),
  `lubor_premium` DECIMAL(14,2),
  `market_premium` DECIMAL(14,2),
  `tci_start_date` DATETIME,
  `vci_start_date` DATETIME,
  `insu_start_date` DATETIME,
  `modify_time` DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `policy_coverage` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `policy_id` INT,
  `coverage_code` VARCHAR(64),
  `amount` DECIMAL(14,2),
  `unimount` DECIMAL(14,2),
  `quantity` INT,
  `model_code` INT,
  `is_deductible_choice` INT,
  `reason` VARCHAR(255),
  `premium` DECIMAL(14,2),
  `discount` DECIMAL(8,4),
  `benchmark_premium` DECIMAL(14,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `quotation` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `channel` VARCHAR(64),
  `insu_com` VARCHAR(64),
  `license_no` VARCHAR(64),
  `frame_no` VARCHAR(64),
  `engine_no` VARCHAR(64),
  `enroll_date` VARCHAR(64),
  `brand_name` VARCHAR(64),
  `unique_vehicle_code` VARCHAR(64),
  `purchase_price` INT,
  `query_no` VARCHAR(64),
  `is_elc_invoice` VARCHAR(64),
  `premium` DECIMAL(14,2),
  `benchmark_premium` DECIMAL(14,2),
  `tci_premium` DECIMAL(14,2),
  `vci_premium` DECIMAL(14,2),
  `sum_travel_tax` DECIMAL(14,2),
  `lubor_discount` DECIMAL(8,4),
  `lubor_premium` DECIMAL(14,2),
  `market_premium` DECIMAL(14,2),
  `tci_start_date` DATETIME,
  `vci_start_date` DATETIME,
  `insu_start_date` DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `quotation_coverage` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `quotation_id` INT,
  `coverage_code` VARCHAR(64),
  `amount` DECIMAL(14,2),
  `unimount` DECIMAL(14,2),
  `quantity` INT,
  `model_code` INT,
  `is_deductible_choice` INT,
  `reason` VARCHAR(255),
  `premium` DECIMAL(14,2),
  `discount` DECIMAL(8,4),
  `benchmark_premium` DECIMAL(14,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rakeback_info` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `amount` DECIMAL(14,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `rakeback_record` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `invite_user_id` INT,
  `user_id` INT,
  `order_id` INT,
  `amount` DECIMAL(14,2),
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `openid` VARCHAR(64),
  `nickname` VARCHAR(64),
  `user_type` INT,
  `invi_open_id` VARCHAR(64),
  `is_subscribe` INT,
  `subscribe_time` DATETIME,
  `un_subscribe_time` DATETIME,
  `create_time` DATETIME DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user_grade` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `level` INT,
  `status` INT,
  `degrade_time` DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vehicle` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `license_no` VARCHAR(64),
  `frame_no` VARCHAR(64),
  `engine_no` VARCHAR(64),
  `enroll_date` VARCHAR(64),
  `brand_name` VARCHAR(64),
  `unique_vehicle_code` VARCHAR(64),
  `purchase_price` INT,
  `is_active` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vehicle_roles` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `license_no` VARCHAR(64),
  `owner_name` VARCHAR(64),
  `owner_cert_no` VARCHAR(64),
  `applicant_name` VARCHAR(64),
  `applicant_cert_no` VARCHAR(64),
  `applicant_mobile` VARCHAR(64),
  `applicant_email` VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vip_channel_info` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `channel_sn` VARCHAR(64),
  `channel_name` VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `vip_info` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `user_id` INT,
  `channel_name` VARCHAR(64),
  `scale` DECIMAL(8,4),
  `status` INT,
  `expiration_time` DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
